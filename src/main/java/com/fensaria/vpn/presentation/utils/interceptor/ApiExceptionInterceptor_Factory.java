/*
 * Provides ApiExceptionInterceptor objects for injection. One provider object is shared through a
 * holder class, while get builds a new interceptor on every call, so this provider never hands the
 * same interceptor out twice.
 */
package com.fensaria.vpn.presentation.utils.interceptor;

import javax.inject.Provider;

public final class ApiExceptionInterceptor_Factory implements Provider<ApiExceptionInterceptor> {
   @Override
   public ApiExceptionInterceptor get() {
      return newInstance();
   }

   public static ApiExceptionInterceptor_Factory create() {
      return ApiExceptionInterceptor_Factory.InstanceHolder.INSTANCE;
   }

   public static ApiExceptionInterceptor newInstance() {
      return new ApiExceptionInterceptor();
   }

   public static final class InstanceHolder {
      /**
       * The JVM initializes this only when create first reads it.
       */
      private static final ApiExceptionInterceptor_Factory INSTANCE = new ApiExceptionInterceptor_Factory();

      private InstanceHolder() {}
   }
}

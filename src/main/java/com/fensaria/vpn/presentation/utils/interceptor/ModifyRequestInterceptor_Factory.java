/*
 * Provides ModifyRequestInterceptor objects for injection. The provider itself is a single shared
 * instance held in a nested class. Each get call still returns a newly built interceptor.
 */
package com.fensaria.vpn.presentation.utils.interceptor;

import javax.inject.Provider;

public final class ModifyRequestInterceptor_Factory implements Provider<ModifyRequestInterceptor> {
   @Override
   public ModifyRequestInterceptor get() {
      return newInstance();
   }

   public static ModifyRequestInterceptor_Factory create() {
      return ModifyRequestInterceptor_Factory.InstanceHolder.INSTANCE;
   }

   public static ModifyRequestInterceptor newInstance() {
      return new ModifyRequestInterceptor();
   }

   public static final class InstanceHolder {
      /**
       * Initialized on first use by create, through lazy class loading.
       */
      private static final ModifyRequestInterceptor_Factory INSTANCE = new ModifyRequestInterceptor_Factory();

      private InstanceHolder() {}
   }
}

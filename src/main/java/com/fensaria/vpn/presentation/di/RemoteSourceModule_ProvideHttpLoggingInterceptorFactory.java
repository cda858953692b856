/*
 * Supplies the HttpLoggingInterceptor from RemoteSourceModule. Like the Gson factory it takes no
 * inputs, so create returns one stateless shared instance.
 */
package com.fensaria.vpn.presentation.di;

import javax.inject.Provider;

import java.util.Objects;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteSourceModule_ProvideHttpLoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    // Each call asks the module again, so whether callers share one interceptor depends on the
    // module and on how the component scopes it.
    return provideHttpLoggingInterceptor();
  }

  public static RemoteSourceModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null interceptor from the module is rejected with a NullPointerException.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    HttpLoggingInterceptor interceptor = RemoteSourceModule.INSTANCE.provideHttpLoggingInterceptor();
    Objects.requireNonNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }

  public static final class InstanceHolder {
    private static final RemoteSourceModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new RemoteSourceModule_ProvideHttpLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}

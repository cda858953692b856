/*
 * Wraps RemoteSourceModule's ApiService provider. Each get call resolves a Retrofit from its
 * provider and passes it to the module, so the service is built from whatever Retrofit that
 * provider yields.
 */
package com.fensaria.vpn.presentation.di;

import com.fensaria.vpn.data.remote.ApiService;

import javax.inject.Provider;

import java.util.Objects;

import retrofit2.Retrofit;

public final class RemoteSourceModule_ProvideApiServiceFactory implements Provider<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteSourceModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static RemoteSourceModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RemoteSourceModule_ProvideApiServiceFactory(retrofitProvider);
  }

  /**
   * A null ApiService from the module throws NullPointerException here instead of being handed to
   * callers.
   */
  public static ApiService provideApiService(Retrofit retrofit) {
    ApiService service = RemoteSourceModule.INSTANCE.provideApiService(retrofit);
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}

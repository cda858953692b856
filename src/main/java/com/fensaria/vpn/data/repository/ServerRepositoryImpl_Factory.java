/*
 * Builds ServerRepositoryImpl objects for injection: get creates an instance with the no-argument
 * constructor, then sets its apiService field through the members injector's static helper, so
 * each call returns a new object with apiService already set.
 */
package com.fensaria.vpn.data.repository;

import com.fensaria.vpn.data.remote.ApiService;

import javax.inject.Provider;

public final class ServerRepositoryImpl_Factory implements Provider<ServerRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public ServerRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ServerRepositoryImpl get() {
    ServerRepositoryImpl instance = newInstance();
    // Field injection runs after construction, so the constructor itself cannot use the
    // ApiService.
    ServerRepositoryImpl_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    return instance;
  }

  public static ServerRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ServerRepositoryImpl_Factory(apiServiceProvider);
  }

  public static ServerRepositoryImpl newInstance() {
    return new ServerRepositoryImpl();
  }
}

/*
 * Supplies UserRepositoryImpl objects: get constructs one with the no-argument constructor and
 * then fills apiService through UserRepositoryImpl_MembersInjector, taking one value from the
 * ApiService provider per call.
 */
package com.fensaria.vpn.data.repository;

import com.fensaria.vpn.data.remote.ApiService;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Provider<UserRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public UserRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    UserRepositoryImpl instance = newInstance();
    // Injection follows construction, so the constructor cannot use apiService yet.
    UserRepositoryImpl_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    return instance;
  }

  public static UserRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new UserRepositoryImpl_Factory(apiServiceProvider);
  }

  public static UserRepositoryImpl newInstance() {
    return new UserRepositoryImpl();
  }
}

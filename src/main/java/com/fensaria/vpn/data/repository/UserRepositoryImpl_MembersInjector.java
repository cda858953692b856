/*
 * Fills the apiService field of an already built UserRepositoryImpl. The value comes either from
 * the stored provider through injectMembers, or from the caller through the static
 * injectApiService, which the factory reuses.
 */
package com.fensaria.vpn.data.repository;

import com.fensaria.vpn.data.remote.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserRepositoryImpl_MembersInjector implements MembersInjector<UserRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public UserRepositoryImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<UserRepositoryImpl> create(Provider<ApiService> apiServiceProvider) {
    return new UserRepositoryImpl_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(UserRepositoryImpl instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(UserRepositoryImpl instance, ApiService apiService) {
    // This is a plain field assignment, so the field must be visible within this package, and a
    // null argument is stored unchanged.
    instance.apiService = apiService;
  }
}

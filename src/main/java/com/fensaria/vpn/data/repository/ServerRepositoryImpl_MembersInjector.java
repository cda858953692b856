/*
 * Sets the apiService field on an existing ServerRepositoryImpl. injectMembers asks its provider
 * for an ApiService on each call, while the static injectApiService lets the factory assign a
 * value it already holds.
 */
package com.fensaria.vpn.data.repository;

import com.fensaria.vpn.data.remote.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServerRepositoryImpl_MembersInjector implements MembersInjector<ServerRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public ServerRepositoryImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ServerRepositoryImpl> create(
      Provider<ApiService> apiServiceProvider) {
    return new ServerRepositoryImpl_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ServerRepositoryImpl instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ServerRepositoryImpl instance, ApiService apiService) {
    // This is a direct field write, so apiService must be visible to this package in
    // ServerRepositoryImpl, and a null argument is stored as is.
    instance.apiService = apiService;
  }
}

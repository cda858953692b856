/*
 * Provider of ServersViewModel_AssistedFactory objects, each wrapping the one ServerRepository
 * provider given to the constructor. The static create and newInstance build this factory or an
 * assisted factory without needing an instance.
 */
package com.fensaria.vpn.presentation.ui.servers;

import com.fensaria.vpn.domain.repository.ServerRepository;

import javax.inject.Provider;

public final class ServersViewModel_AssistedFactory_Factory implements Provider<ServersViewModel_AssistedFactory> {
  private final Provider<ServerRepository> serverRepositoryProvider;

  public ServersViewModel_AssistedFactory_Factory(
      Provider<ServerRepository> serverRepositoryProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
  }

  @Override
  public ServersViewModel_AssistedFactory get() {
    // A new assisted factory comes back on every get() call, none cached, but all of them share
    // the same serverRepositoryProvider.
    return newInstance(serverRepositoryProvider);
  }

  public static ServersViewModel_AssistedFactory_Factory create(
      Provider<ServerRepository> serverRepositoryProvider) {
    return new ServersViewModel_AssistedFactory_Factory(serverRepositoryProvider);
  }

  public static ServersViewModel_AssistedFactory newInstance(
      Provider<ServerRepository> serverRepositoryProvider) {
    return new ServersViewModel_AssistedFactory(serverRepositoryProvider);
  }
}

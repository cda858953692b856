package com.fensaria.vpn.presentation.ui.servers;

import com.fensaria.vpn.domain.repository.ServerRepository;

import d.o.a.b;
import d.r.f0;

import h.a.a;

/**
 * Builds a new ServersViewModel on every create call; the handle is unused.
 */
public final class ServersViewModel_AssistedFactory implements b<ServersViewModel> {
  private final a<ServerRepository> serverRepository;

  public ServersViewModel_AssistedFactory(a<ServerRepository> serverRepository) {
    this.serverRepository = serverRepository;
  }

  @Override
  public ServersViewModel create(f0 handle) {
    // The repository is resolved from the provider per call, not at construction.
    return new ServersViewModel(serverRepository.get());
  }
}

/*
 * Makes a new ServersViewModel on each create call from the ServerRepository provider; the
 * SavedStateHandle argument is unused.
 */
package com.fensaria.vpn.presentation.ui.servers;

import com.fensaria.vpn.domain.repository.ServerRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class ServersViewModel_AssistedFactory implements ViewModelAssistedFactory<ServersViewModel> {
  private final Provider<ServerRepository> serverRepository;

  public ServersViewModel_AssistedFactory(Provider<ServerRepository> serverRepository) {
    this.serverRepository = serverRepository;
  }

  @Override
  public ServersViewModel create(SavedStateHandle handle) {
    // The provider is asked again per ViewModel, so repository sharing depends on how
    // ServerRepository is bound.
    return new ServersViewModel(serverRepository.get());
  }
}

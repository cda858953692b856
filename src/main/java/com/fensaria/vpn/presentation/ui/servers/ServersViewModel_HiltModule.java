package com.fensaria.vpn.presentation.ui.servers;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

public interface ServersViewModel_HiltModule {
  /**
   * Exposes the assisted factory under the wider ViewModel-bounded type.
   */
  ViewModelAssistedFactory<? extends ViewModel> bind(ServersViewModel_AssistedFactory factory);
}

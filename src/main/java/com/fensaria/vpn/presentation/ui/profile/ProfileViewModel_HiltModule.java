package com.fensaria.vpn.presentation.ui.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

public interface ProfileViewModel_HiltModule {
  /**
   * Exposes the assisted factory under the wider ViewModel-bounded type.
   */
  ViewModelAssistedFactory<? extends ViewModel> bind(ProfileViewModel_AssistedFactory factory);
}

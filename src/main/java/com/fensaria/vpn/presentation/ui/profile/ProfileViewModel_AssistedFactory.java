/*
 * Creates a new ProfileViewModel, which needs no dependencies, on each create call; the
 * SavedStateHandle is ignored.
 */
package com.fensaria.vpn.presentation.ui.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

public final class ProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<ProfileViewModel> {
  public ProfileViewModel_AssistedFactory() {
  }

  @Override
  public ProfileViewModel create(SavedStateHandle handle) {
    return new ProfileViewModel();
  }
}

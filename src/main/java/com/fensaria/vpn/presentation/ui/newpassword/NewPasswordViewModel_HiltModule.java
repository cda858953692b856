/*
 * Binds NewPasswordViewModel_AssistedFactory as a ViewModelAssistedFactory for ViewModels so a
 * map-based ViewModel factory can find it.
 */
package com.fensaria.vpn.presentation.ui.newpassword;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

public interface NewPasswordViewModel_HiltModule {
  ViewModelAssistedFactory<? extends ViewModel> bind(
      NewPasswordViewModel_AssistedFactory factory);
}

package com.fensaria.vpn.presentation.ui.otp;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

public interface ConfirmOTPViewModel_HiltModule {
  /**
   * Exposes the assisted factory under the wider ViewModel-bounded type.
   */
  ViewModelAssistedFactory<? extends ViewModel> bind(ConfirmOTPViewModel_AssistedFactory factory);
}

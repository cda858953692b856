/*
 * Creates NewPasswordViewModel for Hilt's ViewModel factory; the SavedStateHandle is accepted but
 * not passed to the argument-free constructor.
 */
package com.fensaria.vpn.presentation.ui.newpassword;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

public final class NewPasswordViewModel_AssistedFactory implements ViewModelAssistedFactory<NewPasswordViewModel> {
  @Override
  public NewPasswordViewModel create(SavedStateHandle savedStateHandle) {
    return new NewPasswordViewModel();
  }
}

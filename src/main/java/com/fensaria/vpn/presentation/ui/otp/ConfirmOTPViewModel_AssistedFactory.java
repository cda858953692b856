/*
 * Turns an injected UserRepository provider into ConfirmOTPViewModel instances on demand, one per
 * create call.
 */
package com.fensaria.vpn.presentation.ui.otp;

import com.fensaria.vpn.domain.repository.UserRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

/**
 * Builds a new ConfirmOTPViewModel on every create call; the SavedStateHandle is never read.
 */
public final class ConfirmOTPViewModel_AssistedFactory implements ViewModelAssistedFactory<ConfirmOTPViewModel> {
  private final Provider<UserRepository> userRepository;

  public ConfirmOTPViewModel_AssistedFactory(Provider<UserRepository> userRepository) {
    this.userRepository = userRepository;
  }

  @Override
  public ConfirmOTPViewModel create(SavedStateHandle handle) {
    // The provider is asked again for every ViewModel, so whether ViewModels share one repository
    // depends on how UserRepository is bound.
    return new ConfirmOTPViewModel(userRepository.get());
  }
}

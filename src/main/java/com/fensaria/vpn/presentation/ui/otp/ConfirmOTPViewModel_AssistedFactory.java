package com.fensaria.vpn.presentation.ui.otp;

import com.fensaria.vpn.domain.repository.UserRepository;

import d.o.a.b;
import d.r.f0;

import h.a.a;

/**
 * Builds a new ConfirmOTPViewModel on every create call; the f0 handle is never read.
 */
public final class ConfirmOTPViewModel_AssistedFactory implements b<ConfirmOTPViewModel> {
  private final a<UserRepository> userRepository;

  public ConfirmOTPViewModel_AssistedFactory(a<UserRepository> userRepository) {
    this.userRepository = userRepository;
  }

  @Override
  public ConfirmOTPViewModel create(f0 handle) {
    // The repository is resolved from the provider on each call, not once at construction.
    return new ConfirmOTPViewModel(userRepository.get());
  }
}

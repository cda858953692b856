/*
 * Provider of ConfirmOTPViewModel_AssistedFactory objects, all built around the single
 * UserRepository provider given to the constructor. The static create and newInstance let callers
 * build this factory or an assisted factory directly, without an instance.
 */
package com.fensaria.vpn.presentation.ui.otp;

import com.fensaria.vpn.domain.repository.UserRepository;

import javax.inject.Provider;

public final class ConfirmOTPViewModel_AssistedFactory_Factory implements Provider<ConfirmOTPViewModel_AssistedFactory> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ConfirmOTPViewModel_AssistedFactory_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ConfirmOTPViewModel_AssistedFactory get() {
    // Each get() builds a new assisted factory instead of caching one, yet every result holds the
    // same userRepositoryProvider.
    return newInstance(userRepositoryProvider);
  }

  public static ConfirmOTPViewModel_AssistedFactory_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ConfirmOTPViewModel_AssistedFactory_Factory(userRepositoryProvider);
  }

  public static ConfirmOTPViewModel_AssistedFactory newInstance(
      Provider<UserRepository> userRepositoryProvider) {
    return new ConfirmOTPViewModel_AssistedFactory(userRepositoryProvider);
  }
}

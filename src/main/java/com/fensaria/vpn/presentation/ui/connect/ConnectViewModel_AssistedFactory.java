/*
 * Builds ConnectViewModel instances for Hilt's ViewModel factory, taking a Context and a
 * UserRepository from their providers on each create call.
 */
package com.fensaria.vpn.presentation.ui.connect;

import android.content.Context;

import com.fensaria.vpn.domain.repository.UserRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class ConnectViewModel_AssistedFactory implements ViewModelAssistedFactory<ConnectViewModel> {
   private final Provider<Context> contextApp;
   private final Provider<UserRepository> userRepository;

   public ConnectViewModel_AssistedFactory(Provider<Context> contextApp, Provider<UserRepository> userRepository) {
      this.contextApp = contextApp;
      this.userRepository = userRepository;
   }

   public ConnectViewModel create(SavedStateHandle handle) {
      // The SavedStateHandle is not passed on. Both providers are queried on every call, so
      // whether instances are shared depends on their bindings.
      return new ConnectViewModel(this.contextApp.get(), this.userRepository.get());
   }
}

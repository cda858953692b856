/*
 * Builds SplashViewModel objects for Hilt's ViewModel factory. Each create call asks both
 * providers for a context and user repository right then. The SavedStateHandle argument is not
 * passed to the view model.
 */
package com.fensaria.vpn.presentation.ui.splash;

import android.content.Context;

import com.fensaria.vpn.domain.repository.UserRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class SplashViewModel_AssistedFactory implements ViewModelAssistedFactory<SplashViewModel> {
   private final Provider<Context> appContext;
   private final Provider<UserRepository> userRepository;

   public SplashViewModel_AssistedFactory(Provider<Context> appContext, Provider<UserRepository> userRepository) {
      this.appContext = appContext;
      this.userRepository = userRepository;
   }

   @Override
   public SplashViewModel create(SavedStateHandle handle) {
      // Providers are read per call, so two view models may get different repository instances if
      // the provider is not scoped.
      return new SplashViewModel(this.appContext.get(), this.userRepository.get());
   }
}

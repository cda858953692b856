/*
 * Supplies SplashViewModel_AssistedFactory objects to the injection graph. It keeps the two
 * providers and hands the providers themselves to each new factory, so no context or repository is
 * fetched until that factory's create runs. create is the static entry point for wiring this
 * provider, and newInstance builds a single factory directly.
 */
package com.fensaria.vpn.presentation.ui.splash;

import android.content.Context;

import com.fensaria.vpn.domain.repository.UserRepository;

import javax.inject.Provider;

public final class SplashViewModel_AssistedFactory_Factory implements Provider<SplashViewModel_AssistedFactory> {
   private final Provider<Context> appContextProvider;
   private final Provider<UserRepository> userRepositoryProvider;

   public SplashViewModel_AssistedFactory_Factory(Provider<Context> appContextProvider, Provider<UserRepository> userRepositoryProvider) {
      this.appContextProvider = appContextProvider;
      this.userRepositoryProvider = userRepositoryProvider;
   }

   @Override
   public SplashViewModel_AssistedFactory get() {
      // Returns a new assisted factory on every call; nothing is cached here.
      return newInstance(this.appContextProvider, this.userRepositoryProvider);
   }

   public static SplashViewModel_AssistedFactory_Factory create(Provider<Context> appContextProvider, Provider<UserRepository> userRepositoryProvider) {
      return new SplashViewModel_AssistedFactory_Factory(appContextProvider, userRepositoryProvider);
   }

   public static SplashViewModel_AssistedFactory newInstance(Provider<Context> appContextProvider, Provider<UserRepository> userRepositoryProvider) {
      return new SplashViewModel_AssistedFactory(appContextProvider, userRepositoryProvider);
   }
}

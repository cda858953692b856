/*
 * Provider of ConnectViewModel_AssistedFactory objects. It holds the Context and user repository
 * providers and passes them on unresolved, so dependencies are only fetched when a ViewModel is
 * actually built.
 */
package com.fensaria.vpn.presentation.ui.connect;

import android.content.Context;

import com.fensaria.vpn.domain.repository.UserRepository;

import javax.inject.Provider;

public final class ConnectViewModel_AssistedFactory_Factory implements Provider<ConnectViewModel_AssistedFactory> {
   private final Provider<Context> contextAppProvider;
   private final Provider<UserRepository> userRepositoryProvider;

   public ConnectViewModel_AssistedFactory_Factory(Provider<Context> contextAppProvider, Provider<UserRepository> userRepositoryProvider) {
      this.contextAppProvider = contextAppProvider;
      this.userRepositoryProvider = userRepositoryProvider;
   }

   /**
    * Static entry point that only wraps the two providers; equivalent to calling the constructor.
    */
   public static ConnectViewModel_AssistedFactory_Factory create(Provider<Context> contextAppProvider, Provider<UserRepository> userRepositoryProvider) {
      return new ConnectViewModel_AssistedFactory_Factory(contextAppProvider, userRepositoryProvider);
   }

   public static ConnectViewModel_AssistedFactory newInstance(Provider<Context> contextApp, Provider<UserRepository> userRepository) {
      return new ConnectViewModel_AssistedFactory(contextApp, userRepository);
   }

   public ConnectViewModel_AssistedFactory get() {
      // Every get returns a new factory, since nothing is cached here; the providers themselves
      // are shared between those factories.
      return newInstance(this.contextAppProvider, this.userRepositoryProvider);
   }
}

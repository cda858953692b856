package com.fensaria.vpn.presentation.ui.connect;

import android.content.Context;

import com.fensaria.vpn.domain.repository.UserRepository;

import h.a.a;

/**
 * Passes the two held sources on unchanged, never their get() results, so values are fetched later
 * at create time.
 */
public final class ConnectViewModel_AssistedFactory_Factory implements a<ConnectViewModel_AssistedFactory> {
   private final a<Context> contextAppProvider;
   private final a<UserRepository> userRepositoryProvider;

   public ConnectViewModel_AssistedFactory_Factory(a<Context> contextAppProvider, a<UserRepository> userRepositoryProvider) {
      this.contextAppProvider = contextAppProvider;
      this.userRepositoryProvider = userRepositoryProvider;
   }

   public static ConnectViewModel_AssistedFactory_Factory create(a<Context> contextAppProvider, a<UserRepository> userRepositoryProvider) {
      return new ConnectViewModel_AssistedFactory_Factory(contextAppProvider, userRepositoryProvider);
   }

   public static ConnectViewModel_AssistedFactory newInstance(a<Context> contextApp, a<UserRepository> userRepository) {
      return new ConnectViewModel_AssistedFactory(contextApp, userRepository);
   }

   /**
    * Every call returns a new ConnectViewModel_AssistedFactory. None is cached or reused.
    */
   public ConnectViewModel_AssistedFactory get() {
      return newInstance(this.contextAppProvider, this.userRepositoryProvider);
   }
}

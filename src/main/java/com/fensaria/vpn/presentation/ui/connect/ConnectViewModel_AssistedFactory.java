package com.fensaria.vpn.presentation.ui.connect;

import android.content.Context;

import com.fensaria.vpn.domain.repository.UserRepository;

import d.o.a.b;
import d.r.f0;

import h.a.a;

public final class ConnectViewModel_AssistedFactory implements b<ConnectViewModel> {
   private final a<Context> contextApp;
   private final a<UserRepository> userRepository;

   public ConnectViewModel_AssistedFactory(a<Context> contextApp, a<UserRepository> userRepository) {
      this.contextApp = contextApp;
      this.userRepository = userRepository;
   }

   /**
    * The handle argument is ignored. Each call fetches both dependencies anew through get().
    */
   public ConnectViewModel create(f0 handle) {
      return new ConnectViewModel(this.contextApp.get(), this.userRepository.get());
   }
}

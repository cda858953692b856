package com.fensaria.vpn.presentation.ui;

import com.fensaria.vpn.domain.repository.UserRepository;

import d.o.a.b;
import d.r.f0;

import h.a.a;

import org.strongswan.android.data.VpnProfileDataSource;

public final class ShareViewModel_AssistedFactory implements b<ShareViewModel> {
   private final a<VpnProfileDataSource> dataSource;
   private final a<UserRepository> userRepos;

   public ShareViewModel_AssistedFactory(a<VpnProfileDataSource> dataSource, a<UserRepository> userRepos) {
      this.dataSource = dataSource;
      this.userRepos = userRepos;
   }

   /**
    * The handle argument is ignored. Each call fetches both dependencies anew through get().
    */
   public ShareViewModel create(f0 handle) {
      return new ShareViewModel(this.dataSource.get(), this.userRepos.get());
   }
}

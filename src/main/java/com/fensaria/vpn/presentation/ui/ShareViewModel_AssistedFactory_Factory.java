package com.fensaria.vpn.presentation.ui;

import com.fensaria.vpn.domain.repository.UserRepository;

import h.a.a;

import org.strongswan.android.data.VpnProfileDataSource;

/**
 * Passes the two held sources on unchanged, never their get() results, so values are fetched later
 * at create time.
 */
public final class ShareViewModel_AssistedFactory_Factory implements a<ShareViewModel_AssistedFactory> {
   private final a<VpnProfileDataSource> dataSourceProvider;
   private final a<UserRepository> userReposProvider;

   public ShareViewModel_AssistedFactory_Factory(a<VpnProfileDataSource> dataSourceProvider, a<UserRepository> userReposProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.userReposProvider = userReposProvider;
   }

   public static ShareViewModel_AssistedFactory_Factory create(a<VpnProfileDataSource> dataSourceProvider, a<UserRepository> userReposProvider) {
      return new ShareViewModel_AssistedFactory_Factory(dataSourceProvider, userReposProvider);
   }

   public static ShareViewModel_AssistedFactory newInstance(a<VpnProfileDataSource> dataSource, a<UserRepository> userRepos) {
      return new ShareViewModel_AssistedFactory(dataSource, userRepos);
   }

   /**
    * Every call returns a new ShareViewModel_AssistedFactory. None is cached or reused.
    */
   public ShareViewModel_AssistedFactory get() {
      return newInstance(this.dataSourceProvider, this.userReposProvider);
   }
}

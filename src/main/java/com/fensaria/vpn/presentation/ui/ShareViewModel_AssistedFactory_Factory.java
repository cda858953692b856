/*
 * Provider of ShareViewModel_AssistedFactory objects. It holds the data source and user repository
 * providers and passes them on unresolved, so the dependencies are only fetched when a ViewModel
 * is actually built.
 */
package com.fensaria.vpn.presentation.ui;

import com.fensaria.vpn.domain.repository.UserRepository;

import javax.inject.Provider;

import org.strongswan.android.data.VpnProfileDataSource;

public final class ShareViewModel_AssistedFactory_Factory implements Provider<ShareViewModel_AssistedFactory> {
   private final Provider<VpnProfileDataSource> dataSourceProvider;
   private final Provider<UserRepository> userReposProvider;

   public ShareViewModel_AssistedFactory_Factory(Provider<VpnProfileDataSource> dataSourceProvider, Provider<UserRepository> userReposProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.userReposProvider = userReposProvider;
   }

   /**
    * Static entry point that only wraps the two providers; equivalent to calling the constructor.
    */
   public static ShareViewModel_AssistedFactory_Factory create(Provider<VpnProfileDataSource> dataSourceProvider, Provider<UserRepository> userReposProvider) {
      return new ShareViewModel_AssistedFactory_Factory(dataSourceProvider, userReposProvider);
   }

   public static ShareViewModel_AssistedFactory newInstance(Provider<VpnProfileDataSource> dataSource, Provider<UserRepository> userRepos) {
      return new ShareViewModel_AssistedFactory(dataSource, userRepos);
   }

   public ShareViewModel_AssistedFactory get() {
      // Every get returns a new factory, since nothing is cached here; the providers themselves
      // are shared between those factories.
      return newInstance(this.dataSourceProvider, this.userReposProvider);
   }
}

/*
 * Builds ShareViewModel instances for Hilt's ViewModel factory, pulling a VpnProfileDataSource and
 * a UserRepository from their providers each time create runs.
 */
package com.fensaria.vpn.presentation.ui;

import com.fensaria.vpn.domain.repository.UserRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import org.strongswan.android.data.VpnProfileDataSource;

public final class ShareViewModel_AssistedFactory implements ViewModelAssistedFactory<ShareViewModel> {
   private final Provider<VpnProfileDataSource> dataSource;
   private final Provider<UserRepository> userRepos;

   public ShareViewModel_AssistedFactory(Provider<VpnProfileDataSource> dataSource, Provider<UserRepository> userRepos) {
      this.dataSource = dataSource;
      this.userRepos = userRepos;
   }

   public ShareViewModel create(SavedStateHandle handle) {
      // The SavedStateHandle is not passed on. Both providers are queried on every call, so
      // whether instances are shared depends on their bindings.
      return new ShareViewModel(this.dataSource.get(), this.userRepos.get());
   }
}

/*
 * Builds BillingViewModel instances for Hilt's ViewModel factory, taking a Context from its
 * provider on each create call.
 */
package com.fensaria.vpn.presentation.ui.billing;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class BillingViewModel_AssistedFactory implements ViewModelAssistedFactory<BillingViewModel> {
   private final Provider<Context> context;

   public BillingViewModel_AssistedFactory(Provider<Context> context) {
      this.context = context;
   }

   public BillingViewModel create(SavedStateHandle handle) {
      // The SavedStateHandle is ignored, and the Context provider is asked again for every new
      // ViewModel.
      return new BillingViewModel(this.context.get());
   }
}

/*
 * Binds BillingViewModel_AssistedFactory as a ViewModelAssistedFactory so Hilt's ViewModel factory
 * can look it up.
 */
package com.fensaria.vpn.presentation.ui.billing;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

public interface BillingViewModel_HiltModule {
   ViewModelAssistedFactory<? extends ViewModel> bind(BillingViewModel_AssistedFactory factory);
}

/*
 * Binds ShareViewModel_AssistedFactory as a ViewModelAssistedFactory so Hilt's ViewModel factory
 * can look it up.
 */
package com.fensaria.vpn.presentation.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

public interface ShareViewModel_HiltModule {
   ViewModelAssistedFactory<? extends ViewModel> bind(ShareViewModel_AssistedFactory factory);
}

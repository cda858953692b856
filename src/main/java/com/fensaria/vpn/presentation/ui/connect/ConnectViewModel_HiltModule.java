/*
 * Binds ConnectViewModel_AssistedFactory as a ViewModelAssistedFactory so Hilt's ViewModel factory
 * can look it up.
 */
package com.fensaria.vpn.presentation.ui.connect;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

public interface ConnectViewModel_HiltModule {
   ViewModelAssistedFactory<? extends ViewModel> bind(ConnectViewModel_AssistedFactory factory);
}

/*
 * Binds the splash assisted factory as a factory for a ViewModel subtype.
 */
package com.fensaria.vpn.presentation.ui.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

public interface SplashViewModel_HiltModule {
   ViewModelAssistedFactory<? extends ViewModel> bind(SplashViewModel_AssistedFactory factory);
}

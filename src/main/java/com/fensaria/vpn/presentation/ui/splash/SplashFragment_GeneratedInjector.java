/*
 * Declares the call that injects dependencies into a SplashFragment instance.
 */
package com.fensaria.vpn.presentation.ui.splash;

public interface SplashFragment_GeneratedInjector {
   void injectSplashFragment(SplashFragment splashFragment);
}

/*
 * Implemented by the Hilt component; fills the main tab fragment's injected fields.
 */
package com.fensaria.vpn.presentation.ui;

public interface MainTabFragment_GeneratedInjector {
   void injectMainTabFragment(MainTabFragment mainTabFragment);
}

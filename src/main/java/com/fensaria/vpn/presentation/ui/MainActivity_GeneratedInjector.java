/*
 * Implemented by the Hilt component; fills the main activity's injected fields.
 */
package com.fensaria.vpn.presentation.ui;

public interface MainActivity_GeneratedInjector {
   void injectMainActivity(MainActivity mainActivity);
}

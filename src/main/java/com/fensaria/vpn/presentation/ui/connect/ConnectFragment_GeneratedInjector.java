/*
 * Implemented by the Hilt component; fills the connect fragment's injected fields.
 */
package com.fensaria.vpn.presentation.ui.connect;

public interface ConnectFragment_GeneratedInjector {
   void injectConnectFragment(ConnectFragment connectFragment);
}

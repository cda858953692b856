/*
 * Lets a component inject dependencies into an OpenConnectFragment instance.
 */
package com.fensaria.vpn.presentation.ui.openconnect;

public interface OpenConnectFragment_GeneratedInjector {
  void injectOpenConnectFragment(OpenConnectFragment openConnectFragment);

}

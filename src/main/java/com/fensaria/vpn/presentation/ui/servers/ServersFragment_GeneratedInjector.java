/*
 * Lets a Hilt component inject fields into a ServersFragment instance.
 */
package com.fensaria.vpn.presentation.ui.servers;

public interface ServersFragment_GeneratedInjector {
  void injectServersFragment(ServersFragment serversFragment);
}

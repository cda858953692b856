package com.fensaria.vpn.presentation.ui.servers;

import d.o.a.b;
import d.r.j0;

public interface ServersViewModel_HiltModule {
  /**
   * Exposes the assisted factory under the wider j0-bounded type.
   */
  b<? extends j0> bind(ServersViewModel_AssistedFactory factory);
}

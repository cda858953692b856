package com.fensaria.vpn.presentation.ui.connect;

import d.o.a.b;
import d.r.j0;

public interface ConnectViewModel_HiltModule {
   /**
    * This is the only binding here: the ConnectViewModel factory exposed under the wildcard type.
    */
   b<? extends j0> bind(ConnectViewModel_AssistedFactory factory);
}

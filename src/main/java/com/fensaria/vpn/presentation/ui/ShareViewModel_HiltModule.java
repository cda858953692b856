package com.fensaria.vpn.presentation.ui;

import d.o.a.b;
import d.r.j0;

public interface ShareViewModel_HiltModule {
   /**
    * This is the only binding here: the ShareViewModel factory exposed under the wildcard type.
    */
   b<? extends j0> bind(ShareViewModel_AssistedFactory factory);
}

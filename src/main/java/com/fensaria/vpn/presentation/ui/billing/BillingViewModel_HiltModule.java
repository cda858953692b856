package com.fensaria.vpn.presentation.ui.billing;

import d.o.a.b;
import d.r.j0;

public interface BillingViewModel_HiltModule {
   /**
    * This is the only binding here: the BillingViewModel factory exposed under the wildcard type.
    */
   b<? extends j0> bind(BillingViewModel_AssistedFactory factory);
}

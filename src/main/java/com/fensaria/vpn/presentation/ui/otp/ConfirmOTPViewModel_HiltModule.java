package com.fensaria.vpn.presentation.ui.otp;

import d.o.a.b;
import d.r.j0;

public interface ConfirmOTPViewModel_HiltModule {
  /**
   * Exposes the assisted factory under the wider j0-bounded type.
   */
  b<? extends j0> bind(ConfirmOTPViewModel_AssistedFactory factory);
}

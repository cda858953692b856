package com.fensaria.vpn.presentation.ui.newpassword;

import d.o.a.b;
import d.r.j0;

/**
 * Exposes the assisted factory under the wildcard view-model factory type.
 */
public interface NewPasswordViewModel_HiltModule {
  b<? extends j0> bind(
      NewPasswordViewModel_AssistedFactory factory);
}

package com.fensaria.vpn.presentation.ui.profile;

import d.o.a.b;
import d.r.j0;

public interface ProfileViewModel_HiltModule {
  /**
   * Exposes the assisted factory under the wider j0-bounded type.
   */
  b<? extends j0> bind(ProfileViewModel_AssistedFactory factory);
}

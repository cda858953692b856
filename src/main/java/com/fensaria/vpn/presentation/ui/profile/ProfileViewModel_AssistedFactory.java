package com.fensaria.vpn.presentation.ui.profile;

import d.o.a.b;
import d.r.f0;

/**
 * Has no dependencies. Each create call returns a new ProfileViewModel and ignores the handle.
 */
public final class ProfileViewModel_AssistedFactory implements b<ProfileViewModel> {
  public ProfileViewModel_AssistedFactory() {
  }

  @Override
  public ProfileViewModel create(f0 handle) {
    return new ProfileViewModel();
  }
}

package com.fensaria.vpn.presentation.ui.newpassword;

import d.o.a.b;
import d.r.f0;

public final class NewPasswordViewModel_AssistedFactory implements b<NewPasswordViewModel> {
  @Override
  public NewPasswordViewModel create(f0 savedStateHandle) {
    return new NewPasswordViewModel();
  }
}

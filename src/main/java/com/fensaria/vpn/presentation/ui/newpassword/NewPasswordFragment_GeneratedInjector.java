/*
 * Lets a component inject dependencies into a NewPasswordFragment instance.
 */
package com.fensaria.vpn.presentation.ui.newpassword;

public interface NewPasswordFragment_GeneratedInjector {
  void injectNewPasswordFragment(NewPasswordFragment newPasswordFragment);

}

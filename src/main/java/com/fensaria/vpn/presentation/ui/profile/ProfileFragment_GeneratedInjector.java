/*
 * Lets a Hilt component inject fields into a ProfileFragment instance.
 */
package com.fensaria.vpn.presentation.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}

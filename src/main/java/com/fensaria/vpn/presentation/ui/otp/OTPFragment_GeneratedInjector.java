package com.fensaria.vpn.presentation.ui.otp;

/**
 * The component returned by generatedComponent() must implement this interface, because inject()
 * casts it to this type.
 */
public interface OTPFragment_GeneratedInjector {
  void injectOTPFragment(OTPFragment oTPFragment);
}

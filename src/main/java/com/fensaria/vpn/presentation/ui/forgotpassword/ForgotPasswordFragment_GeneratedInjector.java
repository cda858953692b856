/*
 * Declares the single method through which Hilt injects a ForgotPasswordFragment instance.
 */
package com.fensaria.vpn.presentation.ui.forgotpassword;

public interface ForgotPasswordFragment_GeneratedInjector {
    void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}

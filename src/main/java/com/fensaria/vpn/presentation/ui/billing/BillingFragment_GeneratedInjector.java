/*
 * Implemented by the Hilt component; fills the billing fragment's injected fields.
 */
package com.fensaria.vpn.presentation.ui.billing;

public interface BillingFragment_GeneratedInjector {
   void injectBillingFragment(BillingFragment billingFragment);
}

// Stand-in for Google Play Billing's SkuDetailsResponseListener (billing service; plain stand-in).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}

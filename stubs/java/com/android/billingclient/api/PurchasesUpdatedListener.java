// Stand-in for Google Play Billing's PurchasesUpdatedListener (billing service; plain stand-in; the
// stand-in never reports a purchase).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}

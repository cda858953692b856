// Stand-in for Google Play Billing's Purchase (billing service; not served). A plain stand-in; the code uses
// it as a type only, and the billing stand-ins never complete a purchase.
package com.android.billingclient.api;

public class Purchase {

    private Purchase() {
    }
}

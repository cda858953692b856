/*
 * Callbacks for starting a billing plan, showing an interstitial ad and recreating the app.
 */
package com.fensaria.vpn.presentation.ui

import com.android.billingclient.api.SkuDetails

interface MainDelegate {

    fun startPlan(skuDetails: SkuDetails)
    fun showInterstitialAd()
    fun recreateApp()
}

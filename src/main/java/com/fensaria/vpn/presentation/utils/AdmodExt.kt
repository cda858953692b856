/*
 * Ad view helper: setup builds an AdRequest with nothing added to the builder and passes it to
 * loadAd, which starts the load.
 */
package com.fensaria.vpn.presentation.utils

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd

// Loads a default ad request into the view
fun AdView.setup() =
    loadAd(AdRequest.Builder().build())

/**
 * Defaults let callers pass only the ad unit id.
 */
fun InterstitialAd.setup(adUnitId: String, isTestDevice: Boolean = false, isPurchased: Boolean = false) =
    Unit

fun InterstitialAd.showIfNeeded() {

}

/*
 * The application object. It exposes itself through self for code without a Context, then sets up
 * the preference library on the default preferences, the purchase SDK and the ads SDK, once per
 * process.
 */
package com.fensaria.vpn.presentation

import com.fensaria.vpn.presentation.utils.AppConstants
import com.google.android.gms.ads.MobileAds
import com.pixplicity.easyprefs.library.Prefs
import com.revenuecat.purchases.Purchases
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApp : Hilt_MyApp() {

    override fun onCreate() {
        // Set before super.onCreate(), so everything started from there can already reach it.
        self = this
        super.onCreate()
        Prefs.Builder()
            .setContext(this)
            .setUseDefaultSharedPreference(true)
            .build()
        Purchases.configure(this, AppConstants.API_KEY)
        MobileAds.initialize(this) {}
    }

    companion object {
        /**
         * Being lateinit, it throws if read before onCreate has run.
         */
        lateinit var self: MyApp
    }
}

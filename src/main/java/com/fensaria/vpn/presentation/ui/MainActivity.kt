/*
 * The single host activity. It inflates the main layout and acts as MainDelegate for its
 * fragments, which call it to buy a plan, show an interstitial ad, or recreate the screen. A
 * purchase first fetches the purchase SDK's offerings, finds the package whose store product
 * matches the chosen sku, and buys it. If the NewSubs entitlement is active afterwards, it stores
 * the premium flag and recreates the activity. Premium users never get interstitials.
 */
package com.fensaria.vpn.presentation.ui

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.fensaria.vpn.R
import com.fensaria.vpn.databinding.ActivityMainBinding
import com.fensaria.vpn.presentation.utils.AppConstants
import com.fensaria.vpn.presentation.utils.PreferenceUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.MakePurchaseListener
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(), MainDelegate {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Buys the store package whose product is this sku; the purchase result decides the premium flag.
     */
    override fun startPlan(skuDetails: SkuDetails) {
        Purchases.sharedInstance.getOfferings(object : ReceiveOfferingsListener {
            override fun onReceived(offerings: Offerings) {
                // Searches the offerings NewSubs and then TrialSubs, each from weekly through
                // lifetime, and takes the first package whose product sku equals the chosen one. A
                // sku found in both offerings is therefore bought from NewSubs.
                val packageToBuy = listOfNotNull(offerings.getOffering("NewSubs"), offerings.getOffering("TrialSubs"))
                    .flatMap { listOfNotNull(it.weekly, it.monthly, it.sixMonth, it.annual, it.lifetime) }
                    .firstOrNull { it.product.sku == skuDetails.sku }
                // No matching package, including the case where neither offering exists, is
                // reported as an unsuccessful buy without starting a purchase.
                if (packageToBuy == null) {
                    buyUnsuccessful()
                    return
                }
                Purchases.sharedInstance.purchasePackage(this@MainActivity, packageToBuy, object : MakePurchaseListener {
                    override fun onCompleted(purchase: Purchase, purchaserInfo: PurchaserInfo) {
                        // Only an active NewSubs entitlement grants premium; a completed purchase
                        // without it shows nothing and changes no flag.
                        if (purchaserInfo.entitlements["NewSubs"]?.isActive == true) {
                            Toasty.success(this@MainActivity, getString(R.string.thanksBuy), Toast.LENGTH_SHORT).show()
                            PreferenceUtils.setSharedPreference(AppConstants.PREMIUM, true)
                            // Recreating rebuilds the screens, so they read the premium flag
                            // again.
                            recreateApp()
                        }
                    }

                    // A purchase the user cancelled is reported the same way as any other error.
                    override fun onError(error: PurchasesError, userCancelled: Boolean) {
                        Log.d("###", "Error: $error")
                        buyUnsuccessful()
                    }
                })
            }

            override fun onError(error: PurchasesError) {
                Log.d("###", "Error: $error")
                buyUnsuccessful()
            }
        })
    }

    private fun buyUnsuccessful() {
        Toasty.error(this, getString(R.string.buyUnsuccessful), Toast.LENGTH_SHORT).show()
    }

    /**
     * Loads an interstitial and shows it once loaded; premium users get none.
     */
    override fun showInterstitialAd() {
        if (PreferenceUtils.getBooleanSharedPreference(AppConstants.PREMIUM, false)) return
        InterstitialAd.load(
            this,
            getString(R.string.admob_interstitial_id),
            AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                // Each call loads a fresh ad and shows it as soon as it is ready; a failed load
                // shows nothing and reports nothing.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd.show(this@MainActivity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {}
            })
    }

    override fun recreateApp() {
        recreate()
    }
}

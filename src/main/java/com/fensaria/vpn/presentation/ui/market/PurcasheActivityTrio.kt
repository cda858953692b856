/*
 * Shows a three-plan subscription paywall backed by RevenueCat, logs a Firebase Analytics event
 * for each user action, and ties an AdMob interstitial to the close button. onCreate builds the
 * progress dialog before it fetches offerings, so the dialog exists for every later load, purchase
 * or restore call. Fetched prices fill three layout cells, and a tap on a cell records
 * selectedItem, which the subscribe button maps to a package. Purchase and restore results write
 * the premium flag through PreferenceUtils, and success closes the screen. Leaving by the close
 * button or back runs goLifeTime, which uses a stored counter to decide whether to open
 * ActivityRemote.
 */
package com.fensaria.vpn.presentation.ui.market

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.MakePurchaseListener
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener
import com.fensaria.vpn.R

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.fensaria.vpn.presentation.utils.PreferenceUtils
import es.dmoral.toasty.Toasty

class PurcasheActivityTrio : AppCompatActivity() {
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    var load: Dialog? = null
    var itemLeft: LinearLayout? = null
    var itemMiddle: LinearLayout? = null
    var itemRight: LinearLayout? = null
    /**
     * Index of the chosen plan: 0 is the left cell and six-month package, 1 is the middle cell and
     * annual package (the default), and 2 is the right cell and monthly package.
     */
    private var selectedItem = 1
    /**
     * Set by getAvailableProducts. While it is null, subscribe taps pass a null package and
     * makePurchase returns without doing anything.
     */
    private var offering: Offering? = null
    private var isPremium = false

    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Shows the cached interstitial only if a load has finished. Otherwise it just starts a new
     * load, so that tap shows no ad.
     */
    private fun showInters() {

        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
        } else {
            loadInters()
        }

    }

    private fun loadInters() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this, getString(R.string.admob_interstitial_id), adRequest,
            object : InterstitialAdLoadCallback() {
                // Caches the ad for showInters. onAdFailedToLoad clears it, so the next showInters
                // call retries the load.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd

                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }
            })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purcashe_new)
        //Firebase
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_Open", null)
        // Starts the ad load at creation so an ad is likely ready by the time the close button
        // appears.
        loadInters()
        getPremiumStatus()
        // Must run before getAvailableProducts, which shows load through a safe call and would
        // skip the spinner if load were still null. makePurchase later dereferences load with !!,
        // so it relies on this call too.
        dialogShow()
        getAvailableProducts()
        itemLeft = findViewById(R.id.layoutItemLeft)
        itemMiddle = findViewById(R.id.layoutItemMiddle)
        itemRight = findViewById(R.id.layoutItemRight)
        val imageButtonClose = findViewById<ImageButton>(R.id.imageButtonClose)
        val buttonSubscribe = findViewById<Button>(R.id.buttonSubscribe)
        findViewById<TextView>(R.id.textViewRestore).setOnClickListener {
            mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_Restore_Click", null)
            restorePurchases()
        }
        // Runs after the three cells are looked up, so the middle (annual) cell starts
        // highlighted.
        setSelectedItem(1)
        if (itemLeft != null) {
            itemLeft!!.setOnClickListener {
                mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_Select_6month", null)
                setSelectedItem(0)
            }
        }
        if (itemMiddle != null) {
            itemMiddle!!.setOnClickListener {
                mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_Select_Yearly", null)
                setSelectedItem(1)
            }
        }
        if (itemRight != null) {
            itemRight!!.setOnClickListener {
                mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_Select_Monthly", null)
                setSelectedItem(2)
            }
        }
        // Runs three steps in order: show or load the ad, let goLifeTime decide whether to open
        // ActivityRemote, then close this screen.
        imageButtonClose.setOnClickListener {
            mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_Exit", null)
            showInters()
            goLifeTime()
            finish()
        }
        // Keeps the close control out of reach until 3000 ms after creation.
        Handler(Looper.getMainLooper()).postDelayed({
            imageButtonClose.visibility = View.VISIBLE
        }, 3000)
        buttonSubscribe.setOnClickListener {
            mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_Paywall_Click", null)
            mFirebaseAnalytics?.logEvent("Paywall_Click", null)
            // Maps the selection to a package using the same index order as setSelectedItem. Any
            // value outside 0 to 2 falls back to the annual package.
            when (selectedItem) {
                0 -> {
                    mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_Click_6month", null)
                    makePurchase(offering?.sixMonth)
                }
                1 -> {
                    mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_Click_Yearly", null)
                    makePurchase(offering?.annual)
                }
                2 -> {
                    mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_Click_Monthly", null)
                    makePurchase(offering?.monthly)
                }
                else -> {
                    mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_Click_Other", null)
                    makePurchase(offering?.annual)
                }
            }
        }
    }

    /**
     * Activates exactly one cell for 0, 1 or 2. Any other value deactivates all three cells but
     * stays stored, and subscribe then treats it as annual.
     */
    private fun setSelectedItem(item: Int) {
        selectedItem = item
        itemLeft?.isActivated = item == 0
        itemMiddle?.isActivated = item == 1
        itemRight?.isActivated = item == 2
    }

    /**
     * Both branches read the stored flag with a false default and write it back. Afterwards the
     * key always exists and isPremium mirrors it.
     */
    private fun getPremiumStatus() {
        if (!PreferenceUtils.containsKey("com.turbo.vpn.free.vpn.isPremium")) {
            isPremium = PreferenceUtils.getBooleanSharedPreference("com.turbo.vpn.free.vpn.isPremium", false)
            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", isPremium)
        } else {
            isPremium = PreferenceUtils.getBooleanSharedPreference("com.turbo.vpn.free.vpn.isPremium", false)
            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", isPremium)
        }
    }

    private fun getAvailableProducts() {
        load?.show()
        // The listener runs later, so prices and offering stay unset until it fires. The dialog
        // shown here is dismissed in either callback.
        Purchases.sharedInstance.getOfferings(object : ReceiveOfferingsListener {
            override fun onReceived(offerings: Offerings) {
                // Looks up the offering with id "NewSubs". The !! makes a response without that
                // offering throw instead of leaving offering null.
                offering = offerings.getOffering("NewSubs")!!

                mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_GetProducts_Suc", null)
                val sixM = offering!!.sixMonth
                val annually = offering!!.annual
                val monthly = offering!!.monthly
                // Each package's price goes to a cell: six-month to Left, monthly to Right and
                // annual to Middle, matching the selectedItem indexes. A missing package leaves
                // its cell with the text the layout gives it.
                if (sixM != null) {
                    val textViewPriceRight = findViewById<TextView>(R.id.textViewPriceRight)
                    if (textViewPriceRight != null) {
                        val textViewPriceLeft = findViewById<TextView>(R.id.textViewPriceLeft)
                        textViewPriceLeft.text = sixM.product.price
                    }
                }
                if (monthly != null) {
                    val textViewPriceMiddle = findViewById<TextView>(R.id.textViewPriceMiddle)
                    if (textViewPriceMiddle != null) {
                        val textViewPriceRight = findViewById<TextView>(R.id.textViewPriceRight)
                        textViewPriceRight.text = monthly.product.price
                    }
                }
                if (annually != null) {
                    val textViewPriceLeft = findViewById<TextView>(R.id.textViewPriceLeft)
                    if (textViewPriceLeft != null) {
                        val textViewPriceMiddle = findViewById<TextView>(R.id.textViewPriceMiddle)
                        textViewPriceMiddle.text = annually.product.price
                    }
                }
                // Dismisses the dialog only after all available prices have been written.
                load?.dismiss()

            }

            // On failure, offering stays null and the prices stay unfilled, so subscribe taps do
            // nothing.
            override fun onError(error: PurchasesError) {
                Log.d("###", "Error: $error")
                mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_GetProducts_Error", null)
                load?.dismiss()
            }
        })
    }

    /**
     * A null package, from a missing offering or plan, returns before the dialog is shown.
     */
    private fun makePurchase(pack: com.revenuecat.purchases.Package?) {
        if (pack == null) return
        load!!.show()
        Purchases.sharedInstance.purchasePackage(
            this,
            pack,
            object : MakePurchaseListener {
                override fun onCompleted(purchase: Purchase, purchaserInfo: PurchaserInfo) {
                    // Counts as success only if the NewSubs entitlement is active. A missing or
                    // inactive entitlement only dismisses the dialog, leaving the screen open and
                    // the stored flag unchanged.
                    val entitlement = purchaserInfo.entitlements["NewSubs"]
                    if (load != null) load!!.dismiss()
                    if (entitlement != null && entitlement.isActive) {
                        Toasty.success(this@PurcasheActivityTrio, resources.getString(R.string.thanksBuy), Toast.LENGTH_SHORT).show()
                        updatePremiumStatus(true)
                        mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_Make_Success", null)
                        finish()
                    }
                }

                // Any failure, including the user cancelling, shows the error toast and writes
                // false to the premium flag.
                override fun onError(error: PurchasesError, userCancelled: Boolean) {
                    Log.d("###", "Error: $error")
                    mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_Make_Error", null)
                    Toasty.error(this@PurcasheActivityTrio, resources.getString(R.string.buyUnsuccessful), Toast.LENGTH_SHORT).show()
                    updatePremiumStatus(false)
                    if (load != null) load!!.dismiss()
                }
            })
    }


    /**
     * Builds the spinner used by every RevenueCat call. It cannot be cancelled, so back cannot
     * dismiss it while a call is pending, and its transparent window background shows only the
     * layout's content.
     */
    private fun dialogShow() {
        load = Dialog(this)
        load?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        load?.setContentView(R.layout.dialog_progress)
        load!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        load?.setCancelable(false)
    }


    /**
     * Writes only the shared preference. The isPremium field is not updated here.
     */
    private fun updatePremiumStatus(status: Boolean) {
        PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", status)
    }

    private fun restorePurchases() {
        load?.show()
        Purchases.sharedInstance.restorePurchases(object : ReceivePurchaserInfoListener {
            override fun onError(error: PurchasesError) {
                Log.d("###", "Error: $error")
                Toasty.error(this@PurcasheActivityTrio, resources.getString(R.string.restoreUnsuccessful), Toast.LENGTH_SHORT).show()
                updatePremiumStatus(false)
                load?.dismiss()
            }

            // Accepts either an active NewSubs or an active TrialSubs entitlement, while
            // makePurchase checks only NewSubs. Success writes true and closes the screen.
            override fun onReceived(purchaserInfo: PurchaserInfo) {
                load?.dismiss()
                val entitlement = purchaserInfo.entitlements["NewSubs"]
                val entitlementTrial = purchaserInfo.entitlements["TrialSubs"]
                if (entitlement != null && entitlement.isActive
                    ||
                    entitlementTrial != null && entitlementTrial.isActive) {
                    Toasty.success(this@PurcasheActivityTrio, resources.getString(R.string.thanksBuy), Toast.LENGTH_SHORT).show()
                    updatePremiumStatus(true)
                    mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_Restore_Success", null)
                    finish()
                } else {
                    mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_Restore_Error", null)
                    Toasty.error(this@PurcasheActivityTrio, resources.getString(R.string.restoreUnsuccessful), Toast.LENGTH_SHORT).show()
                    updatePremiumStatus(false)
                    // The dialog is already dismissed at the start of onReceived. This second
                    // dismiss runs on an already closed dialog.
                    if (load != null) load!!.dismiss()
                }
            }
        })
    }

    /**
     * Steps a stored counter on each exit. Example: 0 stores 1 and opens ActivityRemote, 1 stores
     * 2 and opens nothing, and 2 stores 1 and opens it again. So after the first exit,
     * ActivityRemote opens on every other exit. Values above 2 or below 0 are only incremented.
     */
    private fun goLifeTime() {
        mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_Back_Click", null)
        val lifeTime = PreferenceUtils.getIntegerSharedPreference("com.turbo.vpn.free.vpn.lifetime", 0)
        if (lifeTime == 0) {

            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.lifetime", lifeTime + 1)

            mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_GoLifeTime", null)
            val intent0 = Intent(this, ActivityRemote::class.java)
            startActivity(intent0)
        } else if (lifeTime == 2) {
            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.lifetime", 1)

            mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_GoLifeTime", null)
            val intent0 = Intent(this, ActivityRemote::class.java)
            startActivity(intent0)
        } else {
            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.lifetime", lifeTime + 1)
        }
    }

    /**
     * super finishes the activity first. goLifeTime can still start ActivityRemote afterwards
     * because startActivity works from a finishing activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goLifeTime()
    }

}

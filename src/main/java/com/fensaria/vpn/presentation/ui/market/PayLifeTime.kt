/*
 * Paywall activity that sells a lifetime package, drawn as a full-width window on a transparent
 * background. onCreate loads an interstitial ad, reads the stored premium flag, builds the
 * progress dialog and then fetches offerings; the dialog has to exist before the fetch, or its
 * safe-call show is skipped. The offerings callback fills the offering field and the price text,
 * and purchase taps read that field. A successful purchase or a failure rewrites the shared
 * premium preference. The screen also closes itself when a 15-minute countdown ends.
 */
package com.fensaria.vpn.presentation.ui.market

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.MakePurchaseListener
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener
import com.fensaria.vpn.R
import com.fensaria.vpn.presentation.utils.PreferenceUtils
import es.dmoral.toasty.Toasty
import java.util.Locale

class PayLifeTime : AppCompatActivity() {
    /**
     * Progress dialog built by dialogShow; it is shown during the offerings fetch and during a
     * purchase, and each callback dismisses it.
     */
    var load: Dialog? = null
    /**
     * Local copy of the stored premium flag, set by getPremiumStatus.
     */
    private var isPremium = false
    /**
     * Stays null until getOfferings succeeds, so a tap before then passes a null package and
     * makePurchase returns at once.
     */
    private var offering: Offering? = null
    private var mInterstitialAd: InterstitialAd? = null
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Starts at 900000 ms; onTick then overwrites it, so it holds the remaining time that the text
     * is drawn from.
     */
    private var mTimeLeftInMillis = (15 * 60 * 1000).toLong() // 15 minutes
    private var mTimerRunning = false
    private var mFirebaseAnalytics: FirebaseAnalytics? = null


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.show_lifetime)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics?.logEvent("PayLifeTime_Open", null)
        // Full width and content height on a transparent background make the activity look like a
        // dialog over the screen beneath.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadInters()
        getPremiumStatus()
        dialogShow()
        getAvailableProducts()


        val crossBut = findViewById<ImageView>(R.id.cross)
        val getTry = findViewById<LinearLayout>(R.id.getTry)
        crossBut.setOnClickListener {
            mFirebaseAnalytics?.logEvent("PayLifeTime_Exit", null)
            // If no ad has loaded yet, this only starts a new load, and finish then closes the
            // screen without an ad.
            showInters()
            finish()
        }
        // Shows the close button 3000 ms after creation.
        Handler(Looper.getMainLooper()).postDelayed({
            crossBut.visibility = View.VISIBLE
        }, 3000)
        getTry.setOnClickListener {
            mFirebaseAnalytics?.logEvent("PayLifeTime_Paywall_Click", null)
            mFirebaseAnalytics?.logEvent("PayLifeTime_Click", null)
            // lifetime is null when no offering has arrived yet or the offering lacks a lifetime
            // package, and makePurchase ignores both cases.
            makePurchase(offering?.lifetime)
        }
        startTimer()
    }

    private fun startTimer() {
        // Ticks every 1000 ms from the remaining time, redrawing the label each tick, and closes
        // the paywall when time runs out.
        mCountDownTimer = object : CountDownTimer(mTimeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mTimeLeftInMillis = millisUntilFinished
                updateCountDownText()
            }

            override fun onFinish() {
                mTimerRunning = false
                finish()
            }
        }.start()

        mTimerRunning = true
    }

    private fun updateCountDownText() {
        // Example: 754321 ms becomes 754 s, which gives 12 minutes and 34 seconds.
        val minutes = (mTimeLeftInMillis / 1000).toInt() / 60
        val seconds = (mTimeLeftInMillis / 1000).toInt() % 60

        // Zero-padding makes 5 minutes and 7 seconds show as "05:07".
        val timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        findViewById<TextView>(R.id.timer).text = timeLeftFormatted
    }

    @SuppressLint("SetTextI18n")
    private fun getAvailableProducts() {
        load?.show()
        Purchases.sharedInstance.getOfferings(object : ReceiveOfferingsListener {
            override fun onError(error: PurchasesError) {
                Log.d("###", "Error: $error")
                mFirebaseAnalytics?.logEvent("PayLifeTime_GetProducts_Error", null)
                load?.dismiss()
            }

            override fun onReceived(offerings: Offerings) {
                // The !! throws if the offerings have no entry keyed "NewSubs".
                offering = offerings.getOffering("NewSubs")!!
                mFirebaseAnalytics?.logEvent("PayLifeTime_GetProducts_Suc", null)

                // The price text is set only when a lifetime package exists and the layout has a
                // price view.
                offering!!.lifetime?.let { lifetime ->
                    if (findViewById<TextView>(R.id.price) != null) {
                        val price = findViewById<TextView>(R.id.price)
                        price.text =
                            getString(R.string.lifeTextOne) + " " + lifetime.product.price + " " + getString(
                                R.string.lifeTextTwo
                            )
                    }

                }
                load?.dismiss()
            }
        })

    }

    private fun getPremiumStatus() {
        // Both branches read the flag with a default of false and write it back, so afterwards the
        // key always exists, and it is false if it was missing.
        if (!PreferenceUtils.containsKey("com.turbo.vpn.free.vpn.isPremium")) {
            isPremium = PreferenceUtils.getBooleanSharedPreference("com.turbo.vpn.free.vpn.isPremium", false)
            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", isPremium)
        } else {
            isPremium = PreferenceUtils.getBooleanSharedPreference("com.turbo.vpn.free.vpn.isPremium", false)
            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", isPremium)
        }
    }

    /**
     * Receives true on an active entitlement and false on any purchase error.
     */
    private fun updatePremiumStatus(status: Boolean) {
        PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", status)
    }

    private fun makePurchase(p: Package?) {
        if (p == null) return
        // load is set by dialogShow during onCreate, before the click listener that leads here can
        // fire.
        load!!.show()
        Purchases.sharedInstance.purchasePackage(
            this,
            p,
            object : MakePurchaseListener {
                override fun onCompleted(purchase: Purchase, purchaserInfo: PurchaserInfo) {
                    // The purchase counts only when the "NewSubs" entitlement exists and is
                    // active. Otherwise the dialog closes and the paywall stays open, with no
                    // toast.
                    val entitlement = purchaserInfo.entitlements.get("NewSubs")
                    if (load != null) {
                        load!!.dismiss()
                    }
                    if (entitlement != null) {
                        if (entitlement.isActive) {
                            Toasty.success(
                                this@PayLifeTime,
                                resources.getString(R.string.thanksBuy),
                                Toast.LENGTH_SHORT
                            ).show()
                            updatePremiumStatus(true)
                            mFirebaseAnalytics?.logEvent("PayLifeTime_Make_Success", null)
                            finish()
                        }
                    }
                }

                // userCancelled is not checked, so a user cancelling also gets the error toast and
                // has the premium flag cleared.
                override fun onError(error: PurchasesError, userCancelled: Boolean) {
                    Log.d("###", "Error: $error")
                    mFirebaseAnalytics?.logEvent("PayLifeTime_Make_Error", null)

                    Toasty.error(
                        this@PayLifeTime,
                        resources.getString(R.string.buyUnsuccessful),
                        Toast.LENGTH_SHORT
                    ).show()
                    updatePremiumStatus(false)
                    if (load != null) {
                        load!!.dismiss()
                    }
                }
            })
    }

    private fun loadInters() {
        val adRequest = AdRequest.Builder().build()

        // Stores the ad when it loads and resets the field to null when loading fails, so
        // showInters can test it for null.
        InterstitialAd.load(
            this,
            getString(R.string.admob_interstitial_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            })
    }

    private fun showInters() {
        if (mInterstitialAd != null) {
            // The field is not cleared after showing, so a later call reuses the same ad object.
            mInterstitialAd?.show(this)
        } else {
            loadInters()
        }
    }

    /**
     * Only builds the dialog: no title, transparent background, and not cancelable, so the user
     * cannot dismiss it during a fetch or purchase.
     */
    private fun dialogShow() {
        load = Dialog(this)
        load!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        load!!.setContentView(R.layout.dialog_progress)
        load!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        load!!.setCancelable(false)
    }
}

/*
 * Shows a one-offer subscription screen backed by RevenueCat. On creation it logs an open event,
 * starts loading an interstitial ad, reads the stored premium flag, builds a progress dialog and
 * fetches the "TrialSubs" offering, whose weekly package price fills the description. The
 * subscribe button buys that weekly package and the restore link restores purchases. Both check
 * entitlements, write the result to the shared premium preference and close the screen on success.
 * The close button and the back key both pass through goLifeTime, which updates a stored counter
 * and opens ActivityRemote.
 */
package com.fensaria.vpn.presentation.ui.market

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.MakePurchaseListener
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener
import com.fensaria.vpn.R
import com.fensaria.vpn.presentation.utils.convertDpToPixel

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.fensaria.vpn.presentation.utils.PreferenceUtils as sPref
import es.dmoral.toasty.Toasty

class PurcasheActivitySingle : AppCompatActivity() {

    /**
     * Null until a load succeeds, and set back to null when a load fails; showInters uses it to
     * decide between showing and loading.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Progress dialog built by dialogShow; it stays null until onCreate calls that method.
     */
    var load: Dialog? = null
    /**
     * Filled only when offerings arrive. A subscribe tap before then passes null to makePurchase,
     * which returns without doing anything.
     */
    private var offering: Offering? = null
    private var isPremium: Boolean = false


    /**
     * Only builds the dialog and does not show it. It is made non-cancelable so the user cannot
     * dismiss it by tapping outside or pressing back while a store request is running.
     */
    private fun dialogShow() {
        load = Dialog(this)
        load!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        load!!.setContentView(R.layout.dialog_progress)
        load!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        load!!.setCancelable(false)
    }

    /**
     * Runs asynchronously. The dialog shown here is dismissed in both the success and the error
     * callbacks.
     */
    private fun getAvailableProducts() {
        load?.show()

        Purchases.sharedInstance.getOfferings(object : ReceiveOfferingsListener {
            @SuppressLint("SetTextI18n")
            override fun onReceived(
                offerings: Offerings
            ) {
                mFirebaseAnalytics?.logEvent("PurcasheActivitySingle_GetProducts_Suc", null)
                // Requires the fetched offerings to contain one with identifier "TrialSubs"; the
                // !! throws if it is missing.
                offering = offerings.getOffering("TrialSubs")!!
                val weekly = offering!!.weekly
                if (weekly != null) {
                    // If the offering has no weekly package or the view is absent, the description
                    // keeps its layout text.
                    if (findViewById<TextView>(R.id.textViewDescription) != null) {
                        // The price string, for example "$4.99", is placed between two resource
                        // strings with a single space on each side.
                        val fiyat =  getString(R.string.fiyats1) + " " + weekly.product.price.toString() + " " + getString(R.string.fiyats2)
                        findViewById<TextView>(R.id.textViewDescription).text = fiyat


                    }
                }
                load?.dismiss()

            }

            override fun onError(error: PurchasesError) {
                Log.d("###", "Error: $error")
                mFirebaseAnalytics?.logEvent("PurcasheActivitySingle_GetProducts_Error", null)
                load?.dismiss()

            }
        })

    }

    /**
     * Both branches read the flag with a default of false and write it back. After this call the
     * key therefore exists, and isPremium is false if it was never set.
     */
    private fun getPremiumStatus() {
        //Check if user is already premium or not
        if (!sPref.containsKey("com.turbo.vpn.free.vpn.isPremium")) {
            isPremium = sPref.getBooleanSharedPreference("com.turbo.vpn.free.vpn.isPremium", false)
            sPref.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", isPremium)
        } else {
            isPremium = sPref.getBooleanSharedPreference("com.turbo.vpn.free.vpn.isPremium", false)
            sPref.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", isPremium)
        }
    }

    /**
     * Every branch opens ActivityRemote and differs only in how the counter is stored. For
     * example, 0 becomes 1 and 2 becomes 1, and both log GoLifeTime; any other value is
     * incremented without that event, so 1 becomes 2. After the first call the stored value
     * alternates between 1 and 2.
     */
    private fun goLifeTime() {
        mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_Back_Click", null)

        val n = sPref.getIntegerSharedPreference("com.turbo.vpn.free.vpn.lifetime", 0)


        if (n == 0) {
            sPref.setSharedPreference("com.turbo.vpn.free.vpn.lifetime", n + 1)
            mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_GoLifeTime", null)

            val intent = Intent(this, ActivityRemote::class.java)
            startActivity(intent)

        } else if (n == 2) {
            sPref.setSharedPreference("com.turbo.vpn.free.vpn.lifetime", 1)
            mFirebaseAnalytics?.logEvent("PurcasheActivityTrio_GoLifeTime", null)

            val intent = Intent(this, ActivityRemote::class.java)
            startActivity(intent)

        } else {
            sPref.setSharedPreference("com.turbo.vpn.free.vpn.lifetime", n + 1)

            val intent = Intent(this, ActivityRemote::class.java)
            startActivity(intent)
        }
    }

    /**
     * The load is asynchronous, and its result reaches mInterstitialAd only through the callbacks
     * below.
     */
    private fun loadInters() {
        // інит інтерстішал реклами адмоб
        var adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            getString(R.string.admob_interstitial_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            })
    }

    /**
     * A null package means the offering or its weekly package was not available, so nothing
     * happens. The load!! call depends on dialogShow having run first.
     */
    private fun makePurchase(packageToPurchase: Package?) {
        if (packageToPurchase == null) {
            return
        }

        load!!.show()

        Purchases.sharedInstance.purchasePackage(
            this,
            packageToPurchase,
            object : MakePurchaseListener {
                override fun onCompleted(
                    purchase: Purchase,
                    purchaserInfo: PurchaserInfo
                ) {
                    // Only the "TrialSubs" entitlement is checked here. If it is missing or
                    // inactive, the dialog closes with no toast and the screen stays open.
                    val entitlement = purchaserInfo.entitlements["TrialSubs"]

                    load?.let { it.dismiss() }
                    if (entitlement != null && entitlement.isActive) {
                        mFirebaseAnalytics?.logEvent("PurcasheActivitySingle_Make_Success", null)
                        val builder = Toasty.success(
                            this@PurcasheActivitySingle,
                            resources.getString(R.string.thanksBuy), Toast.LENGTH_SHORT
                        )
                        builder.show()
                        updatePremiumStatus(true)
                        finish()
                    }
                }

                // userCancelled is not read, so a user cancel also shows the error toast and
                // stores the premium flag as false.
                override fun onError(
                    error: PurchasesError,
                    userCancelled: Boolean
                ) {
                    Log.d("###", "Error: $error")
                    mFirebaseAnalytics?.logEvent("PurcasheActivitySingle_Make_Error", null)


                    val builder = Toasty.error(
                        this@PurcasheActivitySingle,
                        resources.getString(R.string.buyUnsuccessful), Toast.LENGTH_SHORT
                    )
                    builder.show()
                    updatePremiumStatus(false)
                    load.let { if (it != null) it.dismiss() }
                }
            })
    }

    /**
     * The user counts as premium if either the "NewSubs" or the "TrialSubs" entitlement is active.
     * The result is written to the premium preference both ways.
     */
    private fun restorePurchases() {
        load?.show()
        Purchases.sharedInstance.restorePurchases(object : ReceivePurchaserInfoListener {

            override fun onReceived(purchaserInfo: PurchaserInfo) {
                load?.dismiss()
                val entitlementPremium = purchaserInfo.entitlements["NewSubs"]
                val entitlementTrial = purchaserInfo.entitlements["TrialSubs"]

                if ((entitlementPremium != null && entitlementPremium.isActive) || (entitlementTrial != null && entitlementTrial.isActive)) {
                    mFirebaseAnalytics?.logEvent("PurcasheActivitySingle_Restore_Success", null)
                    val builder = Toasty.success(
                        this@PurcasheActivitySingle,
                        resources.getString(R.string.thanksBuy), Toast.LENGTH_SHORT
                    )
                    builder.show()
                    updatePremiumStatus(true)
                    finish()
                } else {
                    mFirebaseAnalytics?.logEvent("PurcasheActivitySingle_Restore_Error", null)

                    val builder = Toasty.error(
                        this@PurcasheActivitySingle,
                        resources.getString(R.string.restoreUnsuccessful), Toast.LENGTH_SHORT
                    )
                    builder.show()
                    updatePremiumStatus(false)
                    load?.dismiss()
                }
            }

            // Unlike the inactive-entitlement branch, this path logs no analytics event.
            override fun onError(error: PurchasesError) {
                Log.d("###", "Error: $error")
                val builder = Toasty.error(
                    this@PurcasheActivitySingle,
                    resources.getString(R.string.restoreUnsuccessful), Toast.LENGTH_SHORT
                )
                builder.show()
                updatePremiumStatus(false)
                load?.dismiss()
            }
        })
    }

    /**
     * If no ad is ready yet, this starts a new load instead of showing anything, so that tap shows
     * no ad.
     */
    private fun showInters() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
        } else {
            loadInters()
        }
    }

    /**
     * Writes the same key that getPremiumStatus reads; other screens reading this key see the
     * latest purchase or restore outcome.
     */
    private fun updatePremiumStatus(value: Boolean) {

        sPref.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", value)
    }

    /**
     * dialogShow must run before getAvailableProducts, because that method calls load?.show().
     * Without the dialog the call is silently skipped.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purcashe)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics?.logEvent("PurcasheActivitySingle_Open", null)
        loadInters()
        getPremiumStatus()

        dialogShow()
        getAvailableProducts()
        val buttonClose: ImageButton = findViewById(R.id.imageButtonClose)
        val subButton: Button = findViewById(R.id.buttonSubscribe)
        val restor = findViewById<TextView>(R.id.textViewRestore)
        restor.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mFirebaseAnalytics?.logEvent("PurcasheActivitySingle_Restore_Click", null)

                restorePurchases()
            }
        })

        // The fill and the border use the same orange; the corner radius is 14 dp converted to
        // pixels for this screen.
        val buttonColor = Color.rgb(255, 165, 0)
        val corners: Float = convertDpToPixel(14f, this@PurcasheActivitySingle)
        val border = Color.rgb(255, 165, 0)
        val mainButton = GradientDrawable()
        mainButton.setColor(buttonColor) // Bcg color
        mainButton.cornerRadius = corners
        mainButton.setStroke(2, border)
        subButton.background = mainButton
        // Clearing the tint lets the drawable's own color show; otherwise a theme tint applied to
        // the button background would recolor it.
        subButton.backgroundTintList = null


        // The ad is shown from this activity first. goLifeTime then starts ActivityRemote, and
        // only after that does finish close the paywall.
        buttonClose.setOnClickListener {
            mFirebaseAnalytics?.logEvent("PurcasheActivitySingle_Exit", null)

            showInters()
            goLifeTime()
            finish()


        }

        // the close button appears only after a delay
        Handler(Looper.getMainLooper()).postDelayed({
            // The runnable is posted on the main looper, so it can change the view directly after
            // the 5000 ms delay.
            buttonClose.visibility = View.VISIBLE
        }, 5000)



        // Two events are logged for one tap: a screen-specific one and a generic paywall click.
        subButton.setOnClickListener {
            mFirebaseAnalytics?.logEvent("PurcasheActivitySingle_Paywall_Click", null)
            mFirebaseAnalytics?.logEvent("Paywall_Click", null)


            makePurchase(offering?.weekly)


        }
    }

    /**
     * super closes the activity, and goLifeTime then opens ActivityRemote. Unlike the close
     * button, this path does not try to show an interstitial.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goLifeTime()
    }

}

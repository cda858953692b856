/*
 * Runs a dialog-styled screen that offers either a premium purchase or an ad in exchange for more
 * connection time. On creation it sizes the window, reads saved values from preferences and starts
 * loading an interstitial and a rewarded ad into nullable fields. The show methods check those
 * fields. The ad button prefers the rewarded ad and falls back to the interstitial. Either success
 * path stores conTime + 3599, sets the "more" flag and finishes the screen. The premium button
 * opens one of two purchase screens depending on appOpen.
 */
package com.fensaria.vpn.presentation.ui.premdialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import com.google.firebase.analytics.FirebaseAnalytics
import com.fensaria.vpn.R
import com.fensaria.vpn.presentation.ui.market.PurcasheActivitySingle
import com.fensaria.vpn.presentation.ui.market.PurcasheActivityTrio

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.fensaria.vpn.presentation.utils.PreferenceUtils
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PremDialog : AppCompatActivity() {
    /**
     * Read from preferences in onCreate; a value of 1 opens the single purchase screen, and any
     * other value opens the trio screen.
     */
    private var appOpen = 0
    private var mInterstitialAd: InterstitialAd? = null
    private var mRewardedAd: RewardedAd? = null
    lateinit var editText: EditText
    /**
     * Defaults to 3599 when nothing is stored; an ad success writes conTime + 3599, so a stored
     * 3599 becomes 7198.
     */
    var conTime = 3599
    /**
     * Mirrors the stored "more" flag: it is read in onCreate and set to true after a reward.
     */
    var isMore = false
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * A failed load only clears the field and does not retry; a new request starts only when
     * showInters finds no ad.
     */
    private fun loadInters() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mInterstitialAd = null
            }
        })
    }

    /**
     * Stores the loaded ad in mRewardedAd, which showRew and the ad button check before showing.
     */
    fun loadRew() {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            this,
            getString(R.string.admob_rewarded_id),
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                }

                // Each failure starts a new request 30 s later, while this screen lives, so rewarded
                // loading repeats until one succeeds.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    lifecycleScope.launch { delay(30_000); loadRew() }
                    mRewardedAd = null
                }
            })
    }

    private fun showInters() {
        // Shows the ad, writes the extra time and flag, and finishes the activity in the same
        // call.
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
            // Extend the stored connection time after the ad
            PreferenceUtils.setSharedPreference(
                "com.turbo.vpn.free.vpn.times",
                conTime + 3599
            )
            PreferenceUtils.setSharedPreference(
                "com.turbo.vpn.free.vpn.more",
                true
            )
            finish()

        } else {
            // With no ad loaded, nothing is granted and the user sees no message; only a new load
            // begins.
            loadInters()
        }
    }

    private fun showRew() {
        // Logged on every attempt, before checking whether an ad is loaded.
        mFirebaseAnalytics?.logEvent("Show_Rewarded", null)
        if (mRewardedAd != null) {
            // Time is granted only inside the earned-reward callback, not when the ad is shown.
            mRewardedAd?.show(this, object : OnUserEarnedRewardListener {
                override fun onUserEarnedReward(rewardItem: RewardItem) {

                    mFirebaseAnalytics?.logEvent("Rewarded_OK", null)

                    Toasty.success(this@PremDialog, getString(R.string.speed_up)).show()


                    PreferenceUtils.setSharedPreference(
                        "com.turbo.vpn.free.vpn.times",
                        conTime + 3599
                    )

                    isMore = true

                    PreferenceUtils.setSharedPreference(
                        "com.turbo.vpn.free.vpn.more",
                        isMore
                    )
                            // A shown rewarded ad cannot be shown again, so a fresh one is
                            // requested before finishing.
                            loadRew()
                            finish()

                }
            })
        } else {
            // No interstitial fallback here; the user gets an error toast while a new rewarded
            // load starts.
            loadRew()
            mFirebaseAnalytics?.logEvent("Rewarded_ERROR", null)
            Toasty.error(this, getString(R.string.error_try)).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.show_ads_buy)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        mFirebaseAnalytics?.logEvent("PremDialog_Open", null)

        // Full width with wrapped height and a transparent background make the activity look like
        // a dialog.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Both loads start at creation so an ad may be ready by the time a button is clicked.
        loadInters()
        loadRew()
        // Read before any click handler is set, so the handlers see the stored values.
        isMore = PreferenceUtils.getBooleanSharedPreference(
            "com.turbo.vpn.free.vpn.more",
            false
        )

        appOpen = PreferenceUtils.getIntegerSharedPreference(
            "com.turbo.vpn.free.vpn.appOpen",
            0
        )
        conTime = PreferenceUtils.getIntegerSharedPreference(
            "com.turbo.vpn.free.vpn.times",
            3599
        )
        val goPremButton = findViewById<RelativeLayout>(R.id.go_prem_home)
        goPremButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mFirebaseAnalytics?.logEvent(
                    "PremDialog_Go_Prem",
                    null
                )
                // Both branches leave this screen open behind the purchase screen.
                if (appOpen == 1) {
                    val intent = Intent(this@PremDialog, PurcasheActivitySingle::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this@PremDialog, PurcasheActivityTrio::class.java)
                    startActivity(intent)
                }
            }
        })


        val showAdButton = findViewById<RelativeLayout>(R.id.show_ad)

        showAdButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mFirebaseAnalytics?.logEvent(
                    "PremDialog_Show_Ad",
                    null
                )

                // The rewarded ad wins whenever it is loaded; otherwise the interstitial path
                // runs, which may only start a load.
                if (mRewardedAd != null) {
                    showRew()
                } else showInters()
            }
        })
        val closeButton = findViewById<ImageView>(R.id.close)
        closeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mFirebaseAnalytics?.logEvent("PremDialog_Exit_Click", null)
                // Tries the interstitial and then finishes regardless; if none is loaded, the
                // screen closes with no time granted.
                showInters()
                finish()
            }
        })
    }


    override fun onResume() {
        super.onResume()

        // Shows a warning toast with a fixed literal on every resume, including the first one
        // after onCreate.
        Toasty.warning(this, "sada").show()

    }
}

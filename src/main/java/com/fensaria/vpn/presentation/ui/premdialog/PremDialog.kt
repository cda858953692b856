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

import d.b.c.o_2

import e.f.b.b.a.a0.a
import e.f.b.b.a.e0.b
import e.f.b.b.a.e0.c_2
import e.f.b.b.a.p
import e.f.b.b.a.f_2
import e.f.b.b.a.m_2
import e.i.z7

class PremDialog : o_2() {
    private var appOpen = 0
    private var mInterstitialAd: a? = null
    private var mRewardedAd: b? = null
    lateinit var editText: EditText
    var conTime = 3599
    var isMore = false
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    private fun loadInters() {
        val adRequest = f_2(f_2.a())
        a.a(this, getString(R.string.admob_interstitial_id), adRequest, object : e.f.b.b.a.a0.b() {
            override fun onAdLoaded(interstitialAd: a) {
                mInterstitialAd = interstitialAd
            }

            override fun onAdFailedToLoad(loadAdError: m_2) {
                mInterstitialAd = null
            }
        })
    }

    fun loadRew() {
        val adRequest = f_2(f_2.a())
        b.a(
            this,
            getString(R.string.admob_rewarded_id),
            adRequest,
            object : c_2() {
                override fun onAdLoaded(rewardedAd: b) {
                    mRewardedAd = rewardedAd
                }

                // Each failure starts a new request at once, so rewarded loading repeats until one
                // succeeds.
                override fun onAdFailedToLoad(loadAdError: m_2) {
                    loadRew()
                    mRewardedAd = null
                }
            })
    }

    private fun showInters() {
        // With no interstitial loaded, nothing is credited and the dialog stays open; a fresh load
        // starts for the next tap.
        if (mInterstitialAd != null) {
            mInterstitialAd?.c(this)
            // Extend the stored connection time after the ad
            z7.U(
                "com.turbo.vpn.free.vpn.times",
                conTime + 3599
            )
            z7.T(
                "com.turbo.vpn.free.vpn.more",
                true
            )
            finish()

        } else {
            loadInters()
        }
    }

    private fun showRew() {
        mFirebaseAnalytics?.a("Show_Rewarded", null)
        if (mRewardedAd != null) {
            mRewardedAd?.b(this, object : p {
                override fun onUserEarnedReward(rewardItem: e.f.b.b.a.e0.a) {

                    mFirebaseAnalytics?.a("Rewarded_OK", null)

                    g.a.a.a.c(this@PremDialog, getString(R.string.speed_up)).show()


                    // Adds 3599 to the value read in onCreate, e.g. 3599 becomes 7198; conTime is
                    // not updated, so repeat rewards in one opening write the same total.
                    z7.U(
                        "com.turbo.vpn.free.vpn.times",
                        conTime + 3599
                    )

                    isMore = true

                    z7.T(
                        "com.turbo.vpn.free.vpn.more",
                        isMore
                    )
                            // Starts the next rewarded load before the dialog closes.
                            loadRew()
                            finish()

                }
            })
        } else {
            loadRew()
            mFirebaseAnalytics?.a("Rewarded_ERROR", null)
            g.a.a.a.b(this, getString(R.string.error_try)).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.show_ads_buy)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        mFirebaseAnalytics?.a("PremDialog_Open", null)

        // Full width, height sized to content; the transparent background leaves only the layout
        // visible.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Both ads begin loading at creation so one may be ready by the first tap.
        loadInters()
        loadRew()
        isMore = z7.w(
            "com.turbo.vpn.free.vpn.more",
            false
        )

        appOpen = z7.B(
            "com.turbo.vpn.free.vpn.appOpen",
            0
        )
        // Falls back to 3599 when nothing is stored yet.
        conTime = z7.B(
            "com.turbo.vpn.free.vpn.times",
            3599
        )
        val button = findViewById<RelativeLayout>(R.id.btn_pay)
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mFirebaseAnalytics?.a(
                    "PremDialog_Go_Prem",
                    null
                )
                // Only exactly 1 opens the single screen; any other value, including the default
                // 0, opens the trio screen.
                if (appOpen == 1) {
                    val intent = Intent(this@PremDialog, PurcasheActivitySingle::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this@PremDialog, PurcasheActivityTrio::class.java)
                    startActivity(intent)
                }
            }
        })


        val commentButton = findViewById<RelativeLayout>(R.id.btn_comment)

        commentButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mFirebaseAnalytics?.a(
                    "PremDialog_Show_Ad",
                    null
                )

                // The rewarded ad takes priority; the interstitial path runs only when none is
                // loaded.
                if (mRewardedAd != null) {
                    showRew()
                } else showInters()
            }
        })
        val imageView = findViewById<ImageView>(R.id.icon)
        imageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mFirebaseAnalytics?.a("PremDialog_Exit_Click", null)
                showInters()
                finish()
            }
        })
    }


    override fun onResume() {
        super.onResume()

        g.a.a.a.f(this, "sada").show()

    }
}

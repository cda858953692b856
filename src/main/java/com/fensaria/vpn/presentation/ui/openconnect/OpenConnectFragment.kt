/*
 * Shows the connected-VPN screen for a free user: a countdown of remaining free seconds, upload
 * and download traffic, a banner ad, a rating block, share and more-apps entries, and ways to buy
 * premium or earn more time. initView drives setup. It shows a progress dialog, starts the banner
 * and interstitial loads, resets the extra-time flag and calls getTime. getTime picks the session
 * length from shared preferences and starts reverseTimer, whose ticks write the remaining seconds
 * back under the same key. Earning time runs btnConnect → showMoreTimeDialog → showAdLoadDialog →
 * rewAdLoad → showRew, and a granted reward sets the extra-time flag and calls getTime again to
 * add 900 seconds. Shared state lives in preference keys (remaining seconds, premium, extra time,
 * click counter, rating flag) and in nullable ad and dialog fields that the load callbacks fill
 * asynchronously.
 */
package com.fensaria.vpn.presentation.ui.openconnect

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.play.core.review.ReviewInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.kikt.view.CustomRatingBar
import com.fensaria.vpn.R
import com.fensaria.vpn.databinding.FragmentOpenConnectBinding
import com.fensaria.vpn.presentation.ui.ShareViewModel
import com.fensaria.vpn.presentation.ui.connect.ConnectFragment
import com.fensaria.vpn.presentation.ui.connect.ConnectViewModel
import com.fensaria.vpn.presentation.ui.market.ActivityRemote
import com.fensaria.vpn.presentation.ui.market.PurcasheActivitySingle
import com.fensaria.vpn.presentation.ui.more.MoreAppsDialog
import com.fensaria.vpn.presentation.ui.notify.MyAlarm
import com.fensaria.vpn.presentation.ui.notify.NotificationReceiver

import com.google.android.gms.ads.MobileAds

import dagger.hilt.android.AndroidEntryPoint

import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.fensaria.vpn.presentation.utils.PreferenceUtils
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.strongswan.android.logic.CharonVpnService
import org.strongswan.android.utils.Utils

/**
 * Hilt entry point, so dependencies can be injected. The generated Hilt_ base receives the layout
 * id and the binding type, and this class supplies initBinding, initView and initObserve to it.
 */
@AndroidEntryPoint
class OpenConnectFragment : Hilt_OpenConnectFragment<FragmentOpenConnectBinding>(R.layout.fragment_open_connect) {
    private var adView: AdView?=null
    /**
     * Remaining free-session length in seconds. Every branch of getTime assigns it, so the
     * starting value is replaced when initView calls getTime. After getTime, a value above 900
     * hides btnConnect.
     */
    private var conTime: Int = 1499
    /**
     * Handlers for the delayed disconnect runnables posted by startDefaultTime and startExtraTime.
     * Each call creates a new Handler and overwrites the field.
     */
    var mHandler: Handler? = null
    var nHandler: Handler? = null
    /**
     * Mirrors the stored rating flag. It is true once the user gave four stars or more, which
     * keeps upperBlock hidden on later openings.
     */
    private var isFirst = false
    private val shareViewModel: ShareViewModel by activityViewModels()
    private val viewModel: ConnectViewModel by viewModels()
    /**
     * Covers the wait for a rewarded ad. It is rebuilt on every showAdLoadDialog call and
     * dismissed by both rewAdLoad callbacks.
     */
    private var loadAdDialog: Dialog? = null
    /**
     * Offers premium or an ad. It is rebuilt on every showMoreTimeDialog call and dismissed by its
     * own buttons or by a granted reward in showRew.
     */
    private var moreTimeDialog: Dialog? = null
    /**
     * Filled by both loadRew (background preload) and rewAdLoad (on demand), and read by showRew,
     * so whichever callback wrote last decides which ad is shown.
     */
    private var mRewardedAd: RewardedAd? = null
    /**
     * Copy of the stored click counter, used by openPrem to alternate between its two analytics
     * events.
     */
    private var premClick: Int = 0
    /**
     * Non-cancelable progress dialog built in dialogShow. The other paths dismiss it with ?., so
     * they do nothing when it was never built.
     */
    var load: Dialog? = null
    var mIntent: Intent? = null
    /**
     * Built in notifyCreate together with nPendingIntent and mAlarmManager. Until then all three
     * are null, and the ?. alarm call in the delayed runnables is skipped.
     */
    var mPendingIntent: PendingIntent? = null
    var nPendingIntent: PendingIntent? = null
    var countDownTimer: CountDownTimer? = null
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Cached by subsCheck from the stored premium flag (false when missing).
     */
    private var isPremium:Boolean = false
    /**
     * Read from preferences in getTime and not written in this class. When true (and premium and
     * extra time are not), the session restarts at 900 seconds.
     */
    private var nowCon:Boolean = false
    /**
     * Mirrors the stored extra-time flag. initView resets it and showRew sets it after a reward.
     */
    var isMore:Boolean = false
    var mAlarmManager: AlarmManager? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null


    override fun initBinding(view: View): FragmentOpenConnectBinding {
        return FragmentOpenConnectBinding.bind(view)
    }


    /**
     * Builds the progress dialog but does not show it. initView shows it right after, and
     * showBanner dismisses it once the banner request is sent. The transparent window background
     * lets the layout's own shape show.
     */
    private fun dialogShow() {
        load = Dialog(requireContext())
        load!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        load!!.setContentView(R.layout.dialog_progress)
        load!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        load!!.setCancelable(false)
    }


    /**
     * Fetches an interstitial into mInterstitialAd. A failure just clears the field, with no retry
     * timer, unlike loadRew. showInters and showIntersTo start a new load when they find the field
     * empty.
     */
    private fun loadInters() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            requireContext(),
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

    /**
     * Chooses the session length from stored flags, stores it under the times key and counts down
     * from it. Premium is checked first: it starts no timer, stores 35999 and shows the premium
     * text. Extra time adds 900 to the stored remainder, nowCon restarts at 900, and otherwise the
     * stored remainder (default 900) is resumed.
     */
    @SuppressLint("DefaultLocale")
    internal fun getTime() {
        val bund = Bundle()
        // Both flags are read fresh on every call. showRew writes the extra-time flag just before
        // calling here, which is how a reward reaches the isMore branch.
        isMore= PreferenceUtils.getBooleanSharedPreference("com.turbo.vpn.free.vpn.more", false)
        nowCon = PreferenceUtils.getBooleanSharedPreference("com.turbo.vpn.free.vpn.nowCon", false)
        if (subsCheck()){
            // With premium there is no limit, so any running countdown is stopped and none is
            // started.
            countDownTimer?.cancel()
            conTime = 35999
            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.times", 35999)
            binding.timerText.text=getString(R.string.you_prem)
            binding.btnConnect.visibility=View.GONE
        } else if (isMore){
            // The old countdown is stopped first. Otherwise it would keep ticking and writing its
            // smaller remainder back over the extended total.
            countDownTimer?.cancel()
            Log.e("XXX", "EXTRA")
            MyAlarm(requireContext(),bund,1800,true)
            // Example: 420 seconds stored gives conTime 1320; a missing key reads as 900 and gives
            // 1800.
            conTime = PreferenceUtils.getIntegerSharedPreference("com.turbo.vpn.free.vpn.times",900)+900
            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.times", conTime)
            // Read back right after writing, so totalTimes equals conTime and the timer starts
            // from exactly what was stored.
            val totalTimes = PreferenceUtils.getIntegerSharedPreference("com.turbo.vpn.free.vpn.times",900)
            reverseTimer(totalTimes, binding.timerText)

        }else if (nowCon){
            // Fresh session: 900 seconds, stored and counted from scratch regardless of any
            // remainder left from before.
            conTime = 900
            Log.e("XXX", "NORMAL")
            MyAlarm(requireContext(),bund,1800,false)
            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.times", conTime)
            val totalTimes = PreferenceUtils.getIntegerSharedPreference("com.turbo.vpn.free.vpn.times",900)
            reverseTimer(totalTimes, binding.timerText)
        }
        else {
            // Resumes from the value reverseTimer last persisted, so reopening the screen
            // continues the countdown rather than restarting it. Writing it back also creates the
            // key with 900 when it was missing.
            conTime = PreferenceUtils.getIntegerSharedPreference("com.turbo.vpn.free.vpn.times",900)
            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.times", conTime)
            val totalTimes = PreferenceUtils.getIntegerSharedPreference("com.turbo.vpn.free.vpn.times",900)
            reverseTimer(totalTimes, binding.timerText)
        }

        // Runs after every branch. Premium's 35999 and any extra-time total above 900, for example
        // 1320 after a reward, both hide the button that leads to earning more time.
        if (conTime>900) {
            binding.btnConnect.visibility = View.GONE
        }

    }

    /**
     * Background preload, called after a reward is granted or when showRew finds no ad. Unlike
     * rewAdLoad, its callbacks only store or clear the ad and show nothing.
     */
    internal fun loadRew() {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            requireContext(),
            getString(R.string.admob_rewarded_id),
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // The rewarded ad reloads 30 s later, while this screen lives, until a load
                    // succeeds.
                    lifecycleScope.launch { delay(30_000); loadRew() }
                    mRewardedAd = null
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                }
            }
        )
    }

    /**
     * Prepares the time-over notice: an Intent to NotificationReceiver carrying title and body
     * extras, wrapped in a broadcast PendingIntent, plus the alarm service used to fire it.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private fun notifyCreate() {
        mIntent = Intent(requireContext(), NotificationReceiver::class.java)
        mIntent!!.putExtra(
            NotificationReceiver.NOTIFICATION_TITLE,
            "Your Time Is Over!"
        )
        mIntent?.putExtra(
            NotificationReceiver.NOTIFICATION_DATA,
            "The free usage period has expired. You will be disconnected soon. Be premium, use unlimited!"
        )
        // Android 12 (S) and above require an explicit mutability flag on a PendingIntent. Older
        // versions take FLAG_UPDATE_CURRENT, which refreshes the extras of a matching existing
        // PendingIntent.
        mPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(requireContext(),0,mIntent!! , PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(requireContext(),0,mIntent!!, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // Same request code 0 and an equal Intent, so the system treats this as the same
        // PendingIntent as mPendingIntent. The delayed runnables fire this field.
        nPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(requireContext(),0,mIntent!! , PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(requireContext(),0,mIntent!!, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        // The nullable cast yields null rather than throwing when the service lookup returns
        // nothing.
        mAlarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager?
    }



    /**
     * Opens the purchase screen and toggles a stored counter 0→1→0. Consecutive clicks therefore
     * alternate between the Single and Trio analytics events while opening the same activity. A
     * stored value other than 0 or 1 matches neither branch and opens nothing.
     */
    private fun openPrem() {
        mFirebaseAnalytics?.logEvent("OpenConnectFragment_Click_GoPrem", null)
        premClick = PreferenceUtils.getIntegerSharedPreference("com.turbo.vpn.free.vpn.click",0)
        if (premClick == 0) {
            premClick++
            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.click", premClick)
            mFirebaseAnalytics?.logEvent("OpenConnectFragment_GoPrem_Single", null)
            startActivity(Intent(context, PurcasheActivitySingle::class.java))
        } else if (premClick == 1) {
            premClick = 0
            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.click", 0)
            mFirebaseAnalytics?.logEvent("OpenConnectFragment_GoPrem_Trio", null)
            startActivity(Intent(context, PurcasheActivitySingle::class.java))
        }
    }

    /**
     * Wires the rating bar. Below four stars, false is stored and the block is hidden only until
     * initView runs again. Four or more stores true, hides the block on later openings too, and
     * starts inAppRew. Example: 3.5 gives the thank-you toast only, while 4.0 leads to the review
     * request.
     */
    private fun rateUs() {
        binding.raitingBars.setOnStarChangeListener(object : CustomRatingBar.OnStarChangeListener
        {
            override fun onStarChange(ratingBar: CustomRatingBar?, mark: Float) {
                if (mark <4) {
                    isFirst= PreferenceUtils.getBooleanSharedPreference("com.turbo.vpn.free.vpn.isFirst", false)
                    isFirst=false
                    PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isFirst", isFirst)
                    mFirebaseAnalytics?.logEvent("OpenConnectFragment_Rate_4under", null)
                    Toasty.success(
                        requireContext(),
                        getString(R.string.thanksFeedback)
                    ).show()
                    binding.upperBlock.visibility=View.GONE
                } else {
                    isFirst= PreferenceUtils.getBooleanSharedPreference("com.turbo.vpn.free.vpn.isFirst", false)
                    isFirst=true
                    PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isFirst", isFirst)
                    binding.upperBlock.visibility=View.GONE
                    mFirebaseAnalytics?.logEvent("OpenConnectFragment_Rate_5", null)
                    inAppRew()
                }
            }
        })
    }

    /**
     * Counts down Seconds with one-second ticks. The extra 1000 ms makes the display start at
     * about the stored value, because each tick stores one second less than it shows. Example:
     * 125400 ms left shows 00:02:05 and stores (125400−1000)/1000 = 124.
     */
    private fun reverseTimer(Seconds: Int, tv: TextView?) {
        // Seconds * 1000.toLong() multiplies in Long, so the millisecond total is computed without
        // Int arithmetic.
        countDownTimer = object : CountDownTimer(Seconds * 1000.toLong() + 1000, 1000) {
            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3725 s gives minutes 62 and hours 1, then minutes % 60 = 2 and seconds
                // % 60 = 5, so the text reads 01:02:05.
                val seconds = (millisUntilFinished / 1000).toInt()
                val minutes = seconds / 60
                val hours = minutes / 60
                val strHours = String.format("%02d", hours)
                val strMinutes = String.format("%02d", minutes % 60)
                val strSeconds = String.format("%02d", seconds % 60)
                tv!!.text = "$strHours:$strMinutes:$strSeconds"
                // Persist the remaining seconds
                PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.times", (millisUntilFinished
                        .toInt() - 1000) / 1000)

            }
            // onFinish changes only the text. The stored remainder stays as the last tick wrote
            // it.
            override fun onFinish() {
                tv!!.text = "Finished"
            }
        }.start()
    }

    /**
     * On-demand load for the more-time flow. Every request starts a fresh load, and both outcomes
     * close the waiting dialog and hand over to showRew.
     */
    private fun rewAdLoad() {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            requireContext(),
            getString(R.string.admob_rewarded_id),
            adRequest,
            object : RewardedAdLoadCallback() {
                override
                fun onAdFailedToLoad(adError: LoadAdError) {
                    // A failed load closes loadAdDialog, and showRew, with no ad, shows the error.
                    Log.e("AAA", "1")
                    mRewardedAd = null
                    loadAdDialog?.dismiss()
                    showRew()
                }

                override
                // showRew then finds the ad set and shows it at once, right after the waiting
                // dialog closes.
                fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                    Log.e("AAA", "2")
                    loadAdDialog?.dismiss()
                    showRew()
                }
            }
        )
    }

    /**
     * Shows the waiting dialog while rewAdLoad runs. The progress dialog is dismissed first so two
     * spinners do not stack. The load callbacks run later, so their dismiss comes after show()
     * below.
     */
    private fun showAdLoadDialog() {
        load?.dismiss()
        mFirebaseAnalytics?.logEvent("OpenConnectFragment_Show_AdLoadDialog", null)
        loadAdDialog = Dialog(requireContext())
        loadAdDialog!!.setContentView(R.layout.dialog_loading)
        loadAdDialog!!.setCancelable(false)
        loadAdDialog!!.setCanceledOnTouchOutside(false)
        loadAdDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadAdDialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        rewAdLoad()
        loadAdDialog!!.show()
    }

    /**
     * Offers premium or an ad for more time. The dialog stays open under the ad flow, and showRew
     * dismisses it once a reward is earned. The close and premium buttons dismiss it directly.
     */
    private fun showMoreTimeDialog() {
        mFirebaseAnalytics?.logEvent("OpenConnectFragment_Show_MoreTimeDialog", null)
        moreTimeDialog = Dialog(requireContext())
        moreTimeDialog!!.setContentView(R.layout.show_ads_buy)
        moreTimeDialog!!.setCancelable(false)
        moreTimeDialog!!.setCanceledOnTouchOutside(false)
        moreTimeDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        moreTimeDialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // These lookups work only after setContentView above, since the ids come from the
        // show_ads_buy layout.
        moreTimeDialog!!.findViewById<ImageView>(R.id.close).setOnClickListener {
            mFirebaseAnalytics?.logEvent("OpenConnectFragment_MoreTimeDialog_Exit", null)
            moreTimeDialog!!.dismiss()
        }
        moreTimeDialog!!.findViewById<RelativeLayout>(R.id.go_prem_home).setOnClickListener {
            mFirebaseAnalytics?.logEvent("OpenConnectFragment_MoreTimeDialog_GoPre", null)
            openPrem()
            moreTimeDialog!!.dismiss()
        }
        moreTimeDialog!!.findViewById<RelativeLayout>(R.id.show_ad).setOnClickListener {
            mFirebaseAnalytics?.logEvent("OpenConnectFragment_MoreTimDialog_ShowAd", null)
            showAdLoadDialog()
        }
        moreTimeDialog!!.show()
    }

    /**
     * With an ad, only the reward callback extends time: it closes both dialogs, stores the
     * extra-time flag and reruns getTime, then preloads another ad. Without an ad, it starts a
     * background load, shows an error toast and closes the progress dialog.
     */
    private fun showRew() {
        mFirebaseAnalytics?.logEvent("OpenConnectFragment_Show_Rewarded", null)
        if (mRewardedAd != null) {
            mRewardedAd?.show(requireActivity(), object : OnUserEarnedRewardListener {
                override fun onUserEarnedReward(rewardItem: RewardItem) {
                    mFirebaseAnalytics?.logEvent("OpenConnectFragment_Rewarded_Success", null)
                    Toasty.success(
                        requireContext(),
                        getString(R.string.more_time)
                    ).show()
                    load?.dismiss()
                    // The !! relies on this flow having started from showMoreTimeDialog, which
                    // sets the field.
                    moreTimeDialog!!.dismiss()
                    // Stored before getTime because getTime reads the flag from preferences, not
                    // from this field, and then adds 900 seconds through its isMore branch.
                    isMore = true
                    PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.more", isMore)
                    getTime()
                    loadRew()
                }
            })
        } else {
            loadRew()
            mFirebaseAnalytics?.logEvent("OpenConnectFragment_Rewarded_ERROR", null)
            Toasty.error(
                requireContext(),
                getString(R.string.error_try)
            ).show()
            load?.dismiss()
        }
    }

    /**
     * Starts the ads SDK and adds an adaptive anchored banner, 320 dp wide, to adViewContainers,
     * then requests it. The progress dialog is dismissed right after the request, without waiting
     * for the banner.
     */
    private fun showBanner() {
        MobileAds.initialize(requireContext(), object : OnInitializationCompleteListener {
            override fun onInitializationComplete(status: InitializationStatus) {
            }
        })
        // A new AdView is made on every call. onDestroyView destroys the one held in the field.
        adView = AdView(requireContext())
        binding.adViewContainers.addView(adView)
        adView!!.setAdUnitId(getString(R.string.admob_banner_id))
        val adSize =
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                requireContext(),
                320
            )
        adView!!.setAdSize(adSize)
        val adRequest = AdRequest.Builder().build()
        adView!!.loadAd(adRequest)
        load?.dismiss()
        adView!!.setAdListener(object : AdListener(){
            override fun onAdClicked() {
            }
            override fun onAdClosed() {
            }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e("AAA", "s")
                // A failed banner load is requested again on the same view 30 s later, while this
                // screen's view is up.
                viewLifecycleOwner.lifecycleScope.launch { delay(30_000); adView?.loadAd(AdRequest.Builder().build()) }
            }
            override fun onAdLoaded() {
            }
            override fun onAdOpened() {
            }
        })
    }

    /**
     * Shows a loaded interstitial. When none is loaded, it logs the miss and starts a load that a
     * later call can use.
     */
    private fun showInters() {
        if (mInterstitialAd != null) {
            mFirebaseAnalytics?.logEvent("OpenConnectFragment_Show_Interstitial", null)
            mInterstitialAd?.show(requireActivity())
        } else {
            mFirebaseAnalytics?.logEvent(
                "OpenConnectFragment_Error_Interstitial",
                null
            )
            loadInters()
        }
    }

    /**
     * Used by the exit button. It starts a new load after showing as well, so a later exit can
     * find a fresh ad.
     */
    private fun showIntersTo() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(requireActivity())
            loadInters()

        } else {

            loadInters()
        }
    }

    /**
     * After 10 minutes (600000 ms), on the main thread, fires the time-over broadcast through the
     * alarm and sends CharonVpnService its DISCONNECT action.
     */
    private fun startDefaultTime() {
        mHandler = Handler(Looper.getMainLooper())
        mHandler?.postDelayed(object : Runnable {
            override fun run() {
                // An RTC_WAKEUP alarm set to the current time goes off immediately, so the notice
                // comes together with the disconnect request.
                mAlarmManager?.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), nPendingIntent)
                val intentService = Intent(requireContext(), CharonVpnService::class.java)
                intentService.action = "org.strongswan.android.CharonVpnService.DISCONNECT"
                requireContext().startService(intentService)
            }
        }, 600000)
    }

    /**
     * Same steps as startDefaultTime, but after 20 minutes (1200000 ms).
     */
    private fun startExtraTime() {
        nHandler = Handler(Looper.getMainLooper())
        nHandler?.postDelayed(object : Runnable {
            override fun run() {
                mAlarmManager?.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), nPendingIntent)
                val intentService = Intent(requireContext(), CharonVpnService::class.java)
                intentService.action = "org.strongswan.android.CharonVpnService.DISCONNECT"
                requireContext().startService(intentService)
            }
        } , 1200000)
    }


    private fun subsCheck():Boolean {
        isPremium = PreferenceUtils.getBooleanSharedPreference("com.turbo.vpn.free.vpn.isPremium", false)
        return isPremium
    }



    /**
     * Observed with the fragment as lifecycle owner. Each state change passes the shared user's
     * current value to syncDataIfNeed. Each traffic value is split into upload then download
     * totals, and each is formatted by Utils.parseTotal.
     */
    override fun initObserve() {
        viewModel.stateLiveData.observe(this) {
            viewModel.syncDataIfNeed(shareViewModel.userLiveData.value)
        }
        viewModel.trafficLiveData.observe(this) {
            val (trafficUP, trafficDW) = it
            binding.trafficL.tvUpload.text = Utils.parseTotal(trafficUP)
            binding.trafficL.tvDownload.text = Utils.parseTotal(trafficDW)
        }
    }


    /**
     * Setup order matters. The progress dialog is shown, and then showBanner dismisses it.
     * notifyCreate runs last, so mAlarmManager and the PendingIntents are ready only once this
     * method ends.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mFirebaseAnalytics?.logEvent("OpenConnectFragment_Open", null)
        dialogShow()

        load?.show()
        showBanner()
        loadInters()
        // The extra-time flag is reset before getTime, so opening the screen never takes the
        // isMore branch and never adds 900 seconds by itself.
        isMore = false
        PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.more", isMore)

        getTime()

        binding.btnLeft.setOnClickListener {
            mFirebaseAnalytics?.logEvent("OpenConnectFragment_Exit", null)
            // The interstitial is shown and the fragment replaced right away; the transaction does
            // not wait for the ad to close.
            showIntersTo()
            val fragmentManager =
                requireActivity().supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.container, ConnectFragment())
            fragmentTransaction.commit()
        }

        binding.tvPrem.setOnClickListener {
            mFirebaseAnalytics?.logEvent("OpenConnectFragment_Go_PremDialog",  null)
            startActivity(Intent(context, ActivityRemote::class.java))
        }
        binding.btnConnect.setOnClickListener { showMoreTimeDialog() }

        // Back leads to ConnectFragment like btnLeft, but without the interstitial. It is
        // registered with viewLifecycleOwner, so the callback is removed along with the view.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mFirebaseAnalytics?.logEvent("OpenConnectFragment_Back_Click", null)
                val fragmentManager =
                    requireActivity().supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.container, ConnectFragment())
                fragmentTransaction.commit()
            }
        }
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)
        binding.moreBlock.setOnClickListener {
            mFirebaseAnalytics?.logEvent("OpenConnectFragment_More_Click", null)
            MoreAppsDialog.getInstance().openMoreAppsDialog(requireActivity(), getString(R.string.more_apps_url))


        }
        binding.shareBlock.setOnClickListener {
            mFirebaseAnalytics?.logEvent("OpenConnectFragment_Share_Click", null)
            // Plain-text share. shareMessage starts empty, so the text begins with "-Download",
            // and trimIndent strips the common indentation of the raw string.
            val sendIntent: Intent = Intent().apply {
                this.action = Intent.ACTION_SEND
                this.type = "text/plain"
                this.putExtra(Intent.EXTRA_SUBJECT, "Super Master VPN")
                var shareMessage = ""
                shareMessage =
                    """
            ${shareMessage}-Download the best free VPN app!
            
            https://play.google.com/store/apps/details?id=com.fensaria.vpn 
            """.trimIndent()
                this.putExtra(Intent.EXTRA_TEXT, shareMessage)
            }
            startActivity(Intent.createChooser(sendIntent, "Choose one"))
        }
        // Both branches read the stored rating flag (false when missing) and write it back, so the
        // key exists either way afterwards.
        if (PreferenceUtils.containsKey("com.turbo.vpn.free.vpn.isFirst")) {
            isFirst = PreferenceUtils.getBooleanSharedPreference("com.turbo.vpn.free.vpn.isFirst", false)
            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isFirst", isFirst)
        } else {
            isFirst = PreferenceUtils.getBooleanSharedPreference("com.turbo.vpn.free.vpn.isFirst", false)
            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isFirst", isFirst)
        }

        // The rating block shows until a rating of four stars or more stores true.
        if (isFirst) {
            binding.upperBlock.visibility=View.GONE
        } else {
            binding.upperBlock.visibility=View.VISIBLE
        }

        rateUs()
        notifyCreate()
    }
    /**
     * Asks the Play review API for review info. On success, it shows a thank-you toast and
     * launches the review flow. On failure, it opens this package's store page through the market:
     * scheme.
     */
    private fun inAppRew() {
        mFirebaseAnalytics?.logEvent("OpenConnectFragment_InAppRew_Show", null)
        val context = requireContext()
        val manager = ReviewManagerFactory.create(context.applicationContext ?: context)
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        request.addOnCompleteListener(object :OnCompleteListener<ReviewInfo>{
            override fun onComplete(task: Task<ReviewInfo>) {
                // The review info arrives asynchronously, maybe after the user has left this screen
                // (requireActivity would then throw): then nothing is shown.
                if (!this@OpenConnectFragment.isAdded) return
                if (task.isSuccessful) {
                    mFirebaseAnalytics?.logEvent("OpenConnectFragment_InAppRew_Success", null)
                    // task.result is read only in the success branch, where it holds the
                    // ReviewInfo that launchReviewFlow needs.
                    val reviewInfo = task.result
                    Toasty.success(this@OpenConnectFragment.requireContext(), resources.getString(R.string.feedfive),
                        Toast.LENGTH_SHORT).show()
                    val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                    // The outcome of the review flow is not used
                    flow.addOnCompleteListener(object :OnCompleteListener<Void>{
                        override fun onComplete(task: Task<Void>) {
                        }
                    })
                } else {
                    mFirebaseAnalytics?.logEvent("OpenConnectFragment_InAppRew_Go_Market", null)
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this@OpenConnectFragment.requireActivity().applicationContext.packageName))
                    startActivity(intent)
                }
            }
        })
    }
    /**
     * Cancels the countdown so it stops updating a text view of the destroyed view and stops
     * writing the remainder. The stored value stays as the last tick left it, for getTime to
     * resume. The banner is destroyed before super runs.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        adView?.destroy()
        super.onDestroyView()
    }
}

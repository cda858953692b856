/*
 * Runs the main VPN connect screen. It shows the connection state, starts a strongSwan profile for
 * the saved draft server, and sends the user to the server list or to the connection detail
 * screen. A premium flag in shared preferences is read again by subsCheck before each ad load or
 * show, so the banner, the two interstitial slots and the rewarded ad are skipped while the flag
 * is true. initView builds the progress dialog, reads the stored values and then calls initItems,
 * which wires the clicks and starts the ad loads. initObserve maps VPN states onto animations, the
 * progress bar and the status text. onResume re-checks RevenueCat entitlements for premium users,
 * and the restore callback runs the same setup steps again.
 */
package com.fensaria.vpn.presentation.ui.connect

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.VpnService
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener
import com.fensaria.vpn.R
import com.fensaria.vpn.databinding.FragmentConnectBinding
import com.fensaria.vpn.domain.model.Server
import com.fensaria.vpn.domain.model.Status
import com.fensaria.vpn.presentation.ui.MainDelegate
import com.fensaria.vpn.presentation.ui.MainTabFragment
import com.fensaria.vpn.presentation.ui.ShareViewModel
import com.fensaria.vpn.presentation.ui.market.ActivityRemote
import com.fensaria.vpn.presentation.ui.market.PurcasheActivitySingle
import com.fensaria.vpn.presentation.ui.openconnect.OpenConnectFragment
import com.fensaria.vpn.presentation.ui.servers.ServersFragment
import com.fensaria.vpn.presentation.utils.FragmentUtils
import com.fensaria.vpn.presentation.utils.PreferenceUtils
import com.fensaria.vpn.presentation.utils.Util
import com.fensaria.vpn.presentation.utils.updateColorStatusBar

import com.google.android.gms.ads.MobileAds

import dagger.hilt.android.AndroidEntryPoint

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.strongswan.android.logic.VpnStateService
import org.strongswan.android.ui.VpnProfileControlActivity

@AndroidEntryPoint
class ConnectFragment :
    Hilt_ConnectFragment<FragmentConnectBinding>(R.layout.fragment_connect), MainTabFragment.OnTabChanged {

    /**
     * The parent is looked up through FragmentUtils and can be null, so the CONNECTING branch
     * calls it with a safe call.
     */
    private val delegate by lazy { FragmentUtils.getParent(this, MainDelegate::class.java) }
    /**
     * Null until the first VPN state arrives, then true on CONNECTED and false on any other state;
     * click handlers compare with == true or != true, so null behaves like false.
     */
    private var isConnect: Boolean? = null
    private var mRewardedAd: RewardedAd? = null //Rewarded
    /**
     * Interstitial slot used by showInters and showAdsButton; a successful load replaces it and a
     * failed load clears it.
     */
    private var mInterstitialAd: InterstitialAd? = null // Interstition Listener için ad
    /**
     * A second slot loaded from the same ad unit id, shown only by showIntersNew when the VPN
     * leaves the connected state.
     */
    private var newInterstitialAd: InterstitialAd? = null // Konnekt listener

    private var adView: AdView? = null
    private var animator: ValueAnimator? = null
    private val viewModel by viewModels<ConnectViewModel>()
    private val shareViewModel by activityViewModels<ShareViewModel>()
    /**
     * Copy of the stored premium-click counter that openPrem toggles between 0 and 1.
     */
    private var premClick = 0
    var load: Dialog? = null
    private var isPremium = false
    private var loadAds: Dialog? = null
    /**
     * Read from preferences in getPremiumDetails; adCheck treats the value 1 the same as premium
     * when deciding on the banner and first interstitial.
     */
    private var appOpen = 0
    /**
     * Set by a connect tap and consumed once by clickConSuc, so only the first CONNECTED after a
     * tap opens the detail screen.
     */
    private var isConnectSuc = false
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Receives the answer to the VpnService consent screen started with request code 1 by the
     * connect button; the request code itself is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            mFirebaseAnalytics?.logEvent("ConnectFragment_Permission_Ok", null)
            val draft = Server.getDraft()

            // Consent given but no server chosen yet, so the user must pick one before a profile
            // can be started.
            if (draft == null)
                openServerList()

            else {

                binding.backImage.visibility = View.GONE
                binding.lottie.setAnimation("start.json")
                binding.lottie.playAnimation()
                val vpnprofilecontrolactivity = Intent(context, VpnProfileControlActivity::class.java)
                // strongSwan starts the profile whose id is the draft's uuid, the same intent the
                // connect button sends when consent already exists.
                vpnprofilecontrolactivity.action = "org.strongswan.android.action.START_PROFILE"
                vpnprofilecontrolactivity.putExtra("org.strongswan.android.VPN_PROFILE_ID", draft.uuid)
                startActivity(vpnprofilecontrolactivity)
            }
        } else {
            mFirebaseAnalytics?.logEvent("ConnectFragment_Permission_Error", null)
            // Any result other than OK, such as a declined consent, puts back the idle image and
            // the go animation.
            binding.backImage.visibility = View.VISIBLE
            binding.lottie.setAnimation("go.json")
            binding.lottie.playAnimation()
        }

    }

    /**
     * Asks RevenueCat to restore purchases and writes the outcome into the premium flag. Both the
     * error path and the success path then reload premium details, run initItems again so the
     * views and ad loading follow the new flag, and call subsCheck to refresh isPremium.
     */
    private fun restorePurchases() {
        Purchases.sharedInstance.restorePurchases(object : ReceivePurchaserInfoListener {
            override fun onError(error: PurchasesError) {
                Log.d("###", "Error: $error")
                // A failed restore always clears premium, even for a user who was premium before.
                PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", false)
                getPremiumDetails()
                initItems()
                subsCheck()

            }

            override fun onReceived(purchaserInfo: PurchaserInfo) {
                val entitlement = purchaserInfo.entitlements["NewSubs"]
                val trialSubs = purchaserInfo.entitlements["TrialSubs"]

                // && binds tighter than ||, so either active entitlement is enough; for example,
                // no NewSubs but an active TrialSubs still sets premium to true.
                if (entitlement != null && entitlement.isActive || trialSubs != null && trialSubs.isActive) {
                    mFirebaseAnalytics?.logEvent("ConnectFragment_Restore_Success", null)

                    PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", true)

                } else {
                    mFirebaseAnalytics?.logEvent("ConnectFragment_Restore_Error", null)
                    PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", false)
                }
                getPremiumDetails()
                initItems()
                subsCheck()


            }

        })

    }

    private fun openServerList() {
        mFirebaseAnalytics?.logEvent("ConnectFragment_Open_Serverlist", null)

        // Replaces the activity-level container, so this fragment is swapped out instead of a
        // child being added.
        requireActivity().supportFragmentManager.commit { replace(R.id.container, ServersFragment()) }
        Log.e("AAA", "53")

    }


    override fun initView() {

        // The analytics instance is created first because every later step logs through it.
        // getPremiumDetails must run before initItems so that adCheck sees current appOpen and
        // isPremium values.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mFirebaseAnalytics?.logEvent("ConnectFragment_Open", null)
        dialogShow()
        getPremiumDetails()
        subsCheck()
        initItems()


    }

    /**
     * Builds a non-cancelable progress dialog with a transparent window and keeps it in load; it
     * is not shown here.
     */
    private fun dialogShow() {
        load = Dialog(requireContext())
        load!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        load!!.setContentView(R.layout.dialog_progress)
        load!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        load!!.setCancelable(false)

    }

    /**
     * Wires every click on the screen, sets the premium or non-premium layout, and starts the ad
     * loads. It runs again after each purchase restore.
     */
    private fun initItems() {
        binding.btnServers.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Log.e("AAA", "54")

                mFirebaseAnalytics?.logEvent("ConnectFragment_Servers_Click", null)
                // The interstitial load starts before the connected check, so it runs even when
                // the tap is then refused.
                loadInters()

                // Changing servers is blocked while connected; the user only gets a warning toast.
                if (isConnect == true) {
                    Log.e("AAA", "55")
                    Toasty.warning(requireContext(), getString(R.string.server_click_error)).show()
                } else {
                    Log.e("AAA", "56")
                    showInters()
                    openServerList()


                }

            }

        })
        binding.connectBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mFirebaseAnalytics?.logEvent("ConnectFragment_Connect_Click", null)
                loadInters()
                loadIntersNew()

                // Stores the now-connecting preference and marks this tap, so the next CONNECTED
                // state moves to OpenConnectFragment.
                isConnectSuc = true
                nowConnect(true)

                val draft = Server.getDraft()
                // The start animation plays only when not connected and a draft server exists;
                // otherwise the current art stays.
                if (isConnect != true)
                    if (draft != null) {

                        binding.backImage.visibility = View.GONE
                        binding.lottie.setAnimation("start.json")
                        binding.lottie.playAnimation()

                    }

                // prepare returns an Intent while the user still has to grant VPN consent, and
                // null once it is granted. In the first case the flow continues in
                // onActivityResult.
                val intent = VpnService.prepare(getContext())
                if (intent != null) {

                    startActivityForResult(intent, 1)
                } else if (draft == null)
                    openServerList()
                else {


                    val vpnprofilecontrolactivity = Intent(getContext(), VpnProfileControlActivity::class.java)
                    vpnprofilecontrolactivity.action = "org.strongswan.android.action.START_PROFILE"
                    vpnprofilecontrolactivity.putExtra("org.strongswan.android.VPN_PROFILE_ID", draft.uuid)
                    startActivity(vpnprofilecontrolactivity)

                }


            }


        })


        binding.showRew.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                showRew()

            }

        })
        binding.prem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mFirebaseAnalytics?.logEvent("ConnectFragment_PremTop_Click", null)
                openPrem()
            }

        })
        binding.goPremHome.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mFirebaseAnalytics?.logEvent("ConnectFragment_PremBottom_Click", null)
                openPrem()
            }

        })
        binding.ads.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mFirebaseAnalytics?.logEvent("ConnectFragment_AdTop_Click", null)
                val intent = Intent(context, ActivityRemote::class.java)
                startActivity(intent)
            }

        })


        // Adds underlining to the existing paint flags instead of replacing them.
        binding.connectDetail.paintFlags = binding.connectDetail.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.connectDetail.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mFirebaseAnalytics?.logEvent("ConnectFragment_ConnectDetail_Click", null)
                // Clears the now-connecting preference before leaving for the detail screen.
                nowConnect(false)
                loadInters()
                showInters()
                Log.e("XXX", "SADAS")
                requireActivity().supportFragmentManager.commit {
                    replace(R.id.container, OpenConnectFragment())
                }


            }

        })


        // Shows the saved draft, or the globe icon and the fastest-server text when there is none;
        // false keeps this call from saving the draft again.
        updateServerButton(Server.getDraft())

        // Premium İs kontrol pre işlemler
        if (!subsCheck()) {

            // Non-premium users see the premium and ad buttons. Premium users see the premium text
            // instead, and the ad container and servers layout are hidden.
            binding.prem.visibility = View.VISIBLE
            binding.premText.visibility = View.GONE
            binding.ads.visibility = View.VISIBLE


        } else {

            binding.prem.visibility = View.GONE
            binding.premText.visibility = View.VISIBLE
            binding.ads.visibility = View.GONE
            binding.adViewContainers.visibility = View.GONE
            binding.serversLayout.visibility = View.GONE


        }

        // The banner and first interstitial are skipped when appOpen is 1 or premium is set. The
        // connect-slot and rewarded loads below check only the premium flag; for example, appOpen
        // 1 with no premium still loads both.
        if (!adCheck()) {
            showBanner()
            loadInters()

        }
        loadIntersNew() // Konnect
        loadRew()// Rew

        binding.secureText.setOnClickListener(View.OnClickListener { })
        getPremiumDetails()
    }

    /**
     * Reads the flag with default false and also stores it in isPremium, so each ad helper that
     * calls this updates the field as a side effect.
     */
    private fun subsCheck(): Boolean {
        // Premium is kontrol
        isPremium = PreferenceUtils.getBooleanSharedPreference("com.turbo.vpn.free.vpn.isPremium", false)!!
        return isPremium
    }

    /**
     * Loads appOpen and the premium flag. Both branches read the flag with default false and write
     * it back, so the key always exists after this call.
     */
    private fun getPremiumDetails() {

        appOpen = PreferenceUtils.getIntegerSharedPreference("com.turbo.vpn.free.vpn.appOpen", 0)

        if (!PreferenceUtils.containsKey("com.turbo.vpn.free.vpn.isPremium")) {
            isPremium = PreferenceUtils.getBooleanSharedPreference("com.turbo.vpn.free.vpn.isPremium", false)!!
            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", isPremium)
        } else {
            isPremium = PreferenceUtils.getBooleanSharedPreference("com.turbo.vpn.free.vpn.isPremium", false)!!
            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", isPremium)

        }


    }

    /**
     * Each call starts a new asynchronous load; the slot is filled only when the callback arrives,
     * so a showInters right after it still sees the previous ad or null.
     */
    private fun loadInters() {
        if (!subsCheck()) {

            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(requireContext(), getString(R.string.admob_interstitial_id), adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }
            })
        }
    }

    private fun loadIntersNew() {
        if (!subsCheck()) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(requireContext(), getString(R.string.admob_interstitial_id), adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    newInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    newInterstitialAd = null
                }
            })
        }
    }

    /**
     * Alternates the stored counter: 0 becomes 1 and logs Single, 1 becomes 0 and logs Trio, and
     * both open PurcasheActivitySingle. Any other stored value opens nothing and leaves the
     * counter unchanged.
     */
    private fun openPrem() {
        mFirebaseAnalytics?.logEvent("ConnectFragment_Click_GoPrem", null)
        premClick = PreferenceUtils.getIntegerSharedPreference("com.turbo.vpn.free.vpn.click", 0)
        if (premClick == 0) {
            premClick++
            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.click", premClick)
            mFirebaseAnalytics?.logEvent("ConnectFragment_GoPrem_Single", null)
            startActivity(Intent(context, PurcasheActivitySingle::class.java))

        } else if (premClick == 1) {
            premClick = 0
            PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.click", premClick)
            mFirebaseAnalytics?.logEvent("ConnectFragment_GoPrem_Trio", null)
            startActivity(Intent(context, PurcasheActivitySingle::class.java))

        }

    }

    /**
     * Prefers a loaded rewarded ad. Without one, it starts a rewarded load and shows the
     * interstitial if it is ready, or starts an interstitial load; the loadAds dialog is dismissed
     * only when an ad was shown.
     */
    private fun showAdsButton() {
        if (mRewardedAd != null) {
            showRew()
            loadAds!!.dismiss()
        } else {


            loadRew()
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(requireActivity())
                loadAds!!.dismiss()

            } else loadInters()
        }
    }

    /**
     * Builds a new AdView on each call, adds it to the container, then sets its unit id and size
     * before loading; onDestroyView destroys the last one created.
     */
    private fun showBanner() {
        if (!subsCheck()) {
            MobileAds.initialize(requireContext()) { }
            adView = AdView(requireContext())

            binding.adViewContainers.addView(adView)

            adView!!.setAdUnitId(getString(R.string.admob_banner_id))
            // Anchored adaptive size for a 320 dp wide banner in the current orientation.
            val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), 320)
            adView!!.setAdSize(adSize)
            val adRequest = AdRequest.Builder().build()
            adView!!.loadAd(adRequest)
        }
    }


    // Inter
    private fun showInters() {
        // Shows the ready interstitial if there is one. Otherwise it only starts a load, so a
        // later call may find an ad; premium users get neither.
        if (!subsCheck()) {
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(requireActivity())
            } else {
                loadInters()

            }
        }
    }

    // Konnekect Inters
    private fun showIntersNew() {
        // Same pattern as showInters, applied to the slot used on disconnect.
        if (!subsCheck()) {
            if (newInterstitialAd != null) {
                newInterstitialAd?.show(requireActivity())
            } else {
                loadIntersNew()

            }
        }
    }

    fun loadRew() {
        if (!subsCheck()) {
            val adRequest = AdRequest.Builder().build()
            // Only the first request is gated by the premium check here; the retry below calls
            // loadRew again, and that call checks the flag anew.
            RewardedAd.load(requireContext(), getString(R.string.admob_rewarded_id), adRequest, object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                }

                // Each failure starts a new load 30 s later, while this screen lives. This repeats
                // until a load succeeds or the premium flag is set.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    lifecycleScope.launch { delay(30_000); loadRew() }
                    mRewardedAd = null
                }
            })
        }
    }

    /**
     * After the reward is earned, hides serversaLayout and starts loading the next rewarded ad.
     * With no ad ready, it only starts a load and logs the error event.
     */
    private fun showRew() {
        mFirebaseAnalytics?.logEvent("ConnectFragment_Show_Rewarded", null)
        if (mRewardedAd != null) {
            mRewardedAd?.show(requireActivity()) { rewardItem ->
                mFirebaseAnalytics?.logEvent("ConnectFragment_Rewarded_Success", null)
                binding.serversaLayout.visibility = View.GONE
                loadRew()
            }

        } else {
            loadRew()
            mFirebaseAnalytics?.logEvent("ConnectFragment_Rewarded_Error", null)
        }

    }

    /**
     * Only the first CONNECTED after a connect tap replaces the screen with OpenConnectFragment.
     * Later CONNECTED events, such as those after the view is recreated, show the interstitial
     * instead.
     */
    private fun clickConSuc() {
        if (isConnectSuc) {
            isConnectSuc = false
            mFirebaseAnalytics?.logEvent("ConnectFragment_First_Connect_Success", null)
            requireActivity().supportFragmentManager.commit { replace(R.id.container, OpenConnectFragment()) }

        } else {
            showInters()
        }

    }

    /**
     * Animates the progress bar's width from 0 to the full container width over 2000 ms with
     * deceleration, after start ms of delay. For example, at value 50 in a 1080 px container the
     * width is 540 and the text shows 50%. The animator is kept so the state observer can cancel
     * it.
     */
    private fun fakeProgress(start: Long = 0) {

        // Initialize View
        binding.viewProgress.visibility = View.VISIBLE

        // Initialize Layout Params
        val params = binding.viewProgress.layoutParams as FrameLayout.LayoutParams
        // Width is measured once when the animation starts; if the container has not been laid out
        // yet, it is 0 and the bar stays empty.
        val originWidth = (binding.container.width).toFloat()

        ValueAnimator.ofFloat(0f, 100f).also {
            it.duration = 2000
            it.interpolator = DecelerateInterpolator()
            it.startDelay = start
            it.addUpdateListener { updatedAnimation ->
                val num = updatedAnimation.animatedValue as Float
                params.width = (originWidth * num / 100).toInt()
                binding.statusText.text = getString(R.string.connecting, num.toInt().toString() + "%")
                binding.viewProgress.layoutParams = params


                // Undoes the INVISIBLE set by the state observer for non-connected states, so the
                // bar appears on the first frame.
                if (binding.viewProgress.visibility == View.INVISIBLE) binding.viewProgress.visibility = View.VISIBLE
            }
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {
                    // If the animation ends before the tunnel is up, the percentage is replaced by
                    // the waiting text.
                    if ((viewModel.stateLiveData.value != VpnStateService.State.CONNECTED)) {
                        binding.statusText.text = getString(R.string.waiting)
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            })
            animator = it
        }.start()
    }

    /**
     * Falls back to the globe icon and the fastest-server title when the server or its resource is
     * null. The draft is saved only when isServer is true, which happens for values from the
     * shared server stream.
     */
    private fun updateServerButton(server: Server?, isServer: Boolean = false) {
        binding.btnServers.setFlag(Util.getResId(server?.countryCode) ?: R.drawable.ic_globe)
        binding.btnServers.setTitle(server?.country ?: getString(R.string.select_the_fastest_server))
        binding.btnServers.setDescription(server?.state)
        if (isServer) server?.saveDraft()
    }

    /**
     * True for premium users or when appOpen equals 1.
     */
    private fun adCheck(): Boolean {
        return appOpen == 1 || isPremium
    }

    /**
     * Persists the connect-tap flag; this class only writes it.
     */
    private fun nowConnect(isNow: Boolean) {
        PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.nowCon", isNow)

    }

    /**
     * Only tab 0 recolors the status bar; other indexes do nothing.
     */
    override fun onChange(tabIndex: Int) {
        when (tabIndex) {
            0 -> activity?.updateColorStatusBar(R.color.colorPrimary)

        }

    }


    override fun onResume() {
        super.onResume()

        // Only users already flagged premium are restored, so a lapsed subscription is cleared on
        // resume, but a non-premium user is never upgraded here.
        val isPreCheck = PreferenceUtils.getBoolean("com.turbo.vpn.free.vpn.isPremium", false)

        if (isPreCheck) {
            restorePurchases()

            Log.e("XXX", "1")

        }
        Log.e("XXX", "2")


    }

    override fun initObserve() {
        // Only SUCCESS results update the button, and they also save the server as the new draft.
        shareViewModel.serverLiveData.observe(viewLifecycleOwner) {

            if (it.status == Status.SUCCESS)
                updateServerButton(it.data, true)

        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) {

            when (it) {
                VpnStateService.State.CONNECTED -> {

                    loadInters()
                    loadIntersNew() // Konnekt

                    clickConSuc()
                    binding.connectDetail.visibility = View.VISIBLE
                    binding.backImage.visibility = View.GONE
                    binding.lottie.setAnimation("con.json")
                    binding.lottie.playAnimation()
                    // A repeat count of 0 plays the connected animation once.
                    binding.lottie.repeatCount=0
                    binding.secureText.text = getString(R.string.secured)
                    binding.secureImg.setImageResource(R.drawable.ic_insurance)
                    mFirebaseAnalytics?.logEvent("ConnectFragment_Connect_Success", null)
                    binding.statusText.text = getString(R.string.connect_Suc)
                    isConnect = true
                    binding.viewProgress.visibility = View.VISIBLE
                    // Stops the fake progress so its update listener cannot shrink the bar after
                    // it is set to full width.
                    animator?.cancel()
                    // A connected state always shows a full bar, whatever point the animation had
                    // reached.
                    binding.viewProgress.layoutParams =
                        (binding.viewProgress.layoutParams as FrameLayout.LayoutParams).apply { width = FrameLayout.LayoutParams.MATCH_PARENT }
                }
                VpnStateService.State.CONNECTING -> {
                    // The parent shows its interstitial, and the fake progress restarts from 0 on
                    // each CONNECTING event.
                    delegate?.showInterstitialAd()
                    fakeProgress(0)
                }
                else -> {
                    // Every other state, whether disconnected or an error, cancels the progress,
                    // shows the disconnect-slot interstitial and restores the idle art.
                    animator?.cancel()
                    showIntersNew()
                    mFirebaseAnalytics?.logEvent("ConnectFragment_Disconnect_Success", null)
                    binding.connectDetail.visibility = View.GONE
                    binding.backImage.visibility = View.VISIBLE
                    binding.lottie.setAnimation("go.json")
                    binding.lottie.playAnimation()
                    binding.secureText.text = getString(R.string.noSecured)
                    binding.secureImg.setImageResource(R.drawable.shield)
                    mFirebaseAnalytics?.logEvent("Succes_Discconect", null)

                }
            }
            // Runs for every non-connected state, including CONNECTING, and sets the ready text,
            // isConnect false and a hidden bar. During CONNECTING, the animator's first frame
            // shows the bar again and replaces the text with the percentage.
            if (it != VpnStateService.State.CONNECTED) {
                binding.statusText.text = getString(R.string.ready)
                isConnect = false
                binding.viewProgress.visibility = View.INVISIBLE
                viewModel.syncDataIfNeed(shareViewModel.userLiveData.value)
            }


        }


    }


    /**
     * The binding is created from the already inflated view of R.layout.fragment_connect.
     */
    override fun initBinding(view: View) = FragmentConnectBinding.bind(view)

    override fun onDestroyView() {
        // The banner is destroyed before the view goes away, because it sits in this view's
        // container.
        adView?.destroy()
        super.onDestroyView()
    }
}

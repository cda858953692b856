/*
 * Lists VPN servers in a one-tab pager and sends the chosen server to the connect screen, with
 * AdMob interstitial and rewarded ads shown on the way for users without premium. Premium status
 * is re-read from Prefs by subsCheck before each ad decision, while handleServerClicked also asks
 * the shared view model. Ads are loaded ahead into mInterstitialAd and mRewardedAd and shown
 * later, and the field is replaced or cleared by each load callback. The load, loadAdDialog and
 * exitDialog fields are shared between the methods, so code that dismisses one of them depends on
 * an earlier method having built it.
 */
package com.fensaria.vpn.presentation.ui.servers

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.pixplicity.easyprefs.library.Prefs
import com.fensaria.vpn.R
import com.fensaria.vpn.databinding.FragmentServersBinding
import com.fensaria.vpn.domain.model.Server
import com.fensaria.vpn.domain.model.Status
import com.fensaria.vpn.presentation.ui.ShareViewModel
import com.fensaria.vpn.presentation.ui.connect.ConnectFragment
import com.fensaria.vpn.presentation.ui.market.ActivityRemote
import com.fensaria.vpn.presentation.ui.market.PurcasheActivitySingle
import com.fensaria.vpn.presentation.ui.servers.tab.TabFragment
import com.fensaria.vpn.presentation.utils.setLetterSpacing
import com.fensaria.vpn.presentation.utils.updateColorStatusBar

import dagger.hilt.android.AndroidEntryPoint

import es.dmoral.toasty.Toasty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ServersFragment : Hilt_ServersFragment<FragmentServersBinding>(R.layout.fragment_servers), ServersUIDelegate {
    /**
     * Copy of the Prefs click counter, read and written only by openPrem.
     */
    private var premClick = 0
    /**
     * Refreshed from Prefs each time subsCheck runs.
     */
    private var isPremium = false
    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity and
     * outlives this fragment's view.
     */
    private val viewModel: ServersViewModel by activityViewModels()
    internal val shareViewModel: ShareViewModel by activityViewModels()
    private var mInterstitialAd: InterstitialAd? = null
    private var mRewardedAd: RewardedAd? = null
    private var loadAdDialog: Dialog? = null
    private var exitDialog: Dialog? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Progress dialog built by dialogShow; code that dismisses it checks for null first.
     */
    var load: Dialog? = null

    /**
     * Built once per fragment instance and handed out by ViewPagerAdapter; the single entry means
     * the pager has one page.
     */
    private val tabs: List<TabFragment> = listOf(
        TabFragment.newInstance("ALL_LOCATION"),
    )

    /**
     * Builds the untitled, non-cancelable progress dialog with a transparent background but does
     * not show it; the show_ad button in showExitDialog shows it later.
     */
    private fun dialogShow() {
        load = Dialog(requireContext())
        load!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        load!!.setContentView(com.fensaria.vpn.R.layout.dialog_progress)
        load!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        load!!.setCancelable(false)
    }

    /**
     * Both branches read the stored flag, defaulting to false, and write it back, so the key
     * exists after this call and isPremium matches it.
     */
    private fun getPremiumDetails() {
        if (!Prefs.contains("com.turbo.vpn.free.vpn.isPremium")) {
            isPremium = Prefs.getBoolean("com.turbo.vpn.free.vpn.isPremium", false)
            Prefs.putBoolean("com.turbo.vpn.free.vpn.isPremium", isPremium)
        } else {
            isPremium = Prefs.getBoolean("com.turbo.vpn.free.vpn.isPremium", false)
            Prefs.putBoolean("com.turbo.vpn.free.vpn.isPremium", isPremium)
        }
    }

    /**
     * Selects the server in the shared view model before swapping in ConnectFragment, then closes
     * the progress dialog if one was built.
     */
    private fun gotoServer(server: Server?) {
        shareViewModel.execute(server)
        requireActivity().supportFragmentManager.beginTransaction().replace(com.fensaria.vpn.R.id.container, ConnectFragment()).commit()
        if (load != null) {
            load!!.dismiss()
        }
    }

    /**
     * On failure the field is set to null and no retry is scheduled, unlike loadRew; the next show
     * attempt then starts a new load.
     */
    private fun loadInters() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            requireContext(),
            getString(R.string.admob_interstitial_id),
            adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            })
    }

    /**
     * On failure the load is requested again 30 s later, while this screen lives. On success the ad
     * is only stored, not shown.
     */
    internal fun loadRew() {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            requireContext(),
            getString(R.string.admob_rewarded_id),
            adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    lifecycleScope.launch { delay(30_000); loadRew() }
                    mRewardedAd = null
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                }
            })
    }

    private fun openPrem() {
        if (mFirebaseAnalytics != null)
            mFirebaseAnalytics!!.logEvent("ServersFragment_Click_GoPrem", null)

        // The stored click counter alternates between 0 and 1 on each visit
        premClick = Prefs.getInt("com.turbo.vpn.free.vpn.click", 0)
        // Both values open the same purchase screen and differ only in the logged event; any other
        // stored value matches neither branch, and nothing opens.
        if (premClick == 0) {
            premClick = premClick + 1
            Prefs.putInt("com.turbo.vpn.free.vpn.click", premClick)
            if (mFirebaseAnalytics != null)
                mFirebaseAnalytics!!.logEvent("ServersFragment_GoPrem_Single", null)

            startActivity(Intent(context, PurcasheActivitySingle::class.java))
        } else if (premClick == 1) {
            premClick = 0
            Prefs.putInt("com.turbo.vpn.free.vpn.click", premClick)
            if (mFirebaseAnalytics != null)
                mFirebaseAnalytics!!.logEvent("ServersFragment_GoPrem_Trio", null)

            startActivity(Intent(context, PurcasheActivitySingle::class.java))
        }
    }

    // Shows a rewarded ad as soon as it loads; a failed load ends the wait with showRew's error
    private fun rewAdLoad(server: Server?) {
        // A new load is requested each time, even when mRewardedAd already holds a preloaded ad,
        // and the result overwrites that field.
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            requireContext(),
            getString(R.string.admob_rewarded_id),
            adRequest, object : RewardedAdLoadCallback() {
                // The non-cancelable loading dialog closes here too, and showRew, with no ad,
                // shows the error.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("AAA", "1")
                    mRewardedAd = null
                    loadAdDialog?.dismiss()
                    showRew(server)
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                    Log.e("AAA", "2")
                    if (loadAdDialog != null)
                        loadAdDialog!!.dismiss()

                    showRew(server)
                }
            })
    }

    /**
     * The loading dialog is created and rewAdLoad is started before show() is called; the load
     * callbacks later dismiss this dialog and hand over to showRew.
     */
    private fun showAdLoadDialog(server: Server?) {
        if (load != null) {
            // The show_ad button shows this same dialog just before calling here, so it is closed
            // again almost at once.
            load!!.dismiss()
        }
        if (mFirebaseAnalytics != null)
            mFirebaseAnalytics!!.logEvent("ServersFragment_Show_AdLoadDialog", null)

        loadAdDialog = Dialog(requireContext())
        if (loadAdDialog != null) {
            loadAdDialog!!.setContentView(com.fensaria.vpn.R.layout.dialog_loading)
            loadAdDialog!!.setCancelable(false)
            loadAdDialog!!.setCanceledOnTouchOutside(false)
            loadAdDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadAdDialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        rewAdLoad(server)
        if (loadAdDialog != null)
            loadAdDialog!!.show()
    }

    /**
     * Offers three choices over the same server: close shows an interstitial and closes the dialog
     * without navigating, go-premium opens the purchase screen and leaves the dialog open, and
     * show-ad starts the rewarded flow.
     */
    private fun showExitDialog(server: Server?) {
        if (mFirebaseAnalytics != null)
            mFirebaseAnalytics!!.logEvent("ServersFragment_Show_Rec_Dialog", null)

        // The showInters and showRew callbacks dismiss exitDialog with !!, so they need this
        // method to have run first.
        exitDialog = Dialog(requireContext())
        if (exitDialog != null) {
            exitDialog!!.setContentView(com.fensaria.vpn.R.layout.show_ads_buy_to)
            exitDialog!!.setCancelable(false)
            exitDialog!!.setCanceledOnTouchOutside(false)
            exitDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            exitDialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        exitDialog!!.findViewById<ImageView>(R.id.close).setOnClickListener {
            if (mFirebaseAnalytics != null)
                mFirebaseAnalytics!!.logEvent("ServersFragment_Rec_Dialog_Exit", null)

            showIntersTo()
            exitDialog!!.dismiss()
        }
        exitDialog!!.findViewById<RelativeLayout>(com.fensaria.vpn.R.id.go_prem_home).setOnClickListener {
            if (mFirebaseAnalytics != null)
                mFirebaseAnalytics!!.logEvent("ServersFragment_Rec_Dialog_GoPrem", null)

            openPrem()
        }
        exitDialog!!.findViewById<RelativeLayout>(com.fensaria.vpn.R.id.show_ad).setOnClickListener {
            if (mFirebaseAnalytics != null)
                mFirebaseAnalytics!!.logEvent("ServersFragment_Rec_Dialog_ShowAds", null)

            if (load != null) {
                load!!.show()
            }
            showAdLoadDialog(server)
        }
        exitDialog!!.show()
    }

    /**
     * With a loaded ad, the ad is shown and navigation waits for its dismissal; without one, a new
     * load starts and the user goes straight to the server.
     */
    private fun showInters(server: Server?) {
        if (!subsCheck()) {
            if (mInterstitialAd != null) {
                if (mFirebaseAnalytics != null)
                    mFirebaseAnalytics!!.logEvent("ServersFragment_Show_Interstitial", null)

                if (mInterstitialAd != null)
                    mInterstitialAd!!.show(requireActivity())

            } else {
                if (mFirebaseAnalytics != null)
                    mFirebaseAnalytics!!.logEvent("ServersFragment_Error_Interstitial", null)

                loadInters()
                gotoServer(server)
            }
            // The callback is attached after show() was called on the same ad object; dismissing
            // the ad navigates and closes exitDialog.
            if (mInterstitialAd != null) {
                mInterstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        gotoServer(server)
                        exitDialog!!.dismiss()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Clearing the field once the ad is on screen makes the next show attempt
                        // start a fresh load instead of reusing this ad.
                        mInterstitialAd = null
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {}
                })
            }
        }
    }

    /**
     * Never navigates by itself; callers replace the screen right after, so a loaded ad appears
     * over the connect screen.
     */
    private fun showIntersTo() {
        if (!subsCheck()) {
            if (mInterstitialAd != null) {
                if (mInterstitialAd != null)
                    mInterstitialAd!!.show(requireActivity())

            } else {
                loadInters()
            }
        }
    }

    /**
     * The server is selected and the connect screen opened only inside the reward listener, so a
     * user who closes the ad early stays on this screen.
     */
    private fun showRew(server: Server?) {
        if (!subsCheck()) {
            if (mFirebaseAnalytics != null)
                mFirebaseAnalytics!!.logEvent("ServersFragment_Show_Rewarded", null)

            if (mRewardedAd != null) {
                if (mRewardedAd != null) {
                    mRewardedAd!!.show(requireActivity(), OnUserEarnedRewardListener { rewardItem ->
                        if (mFirebaseAnalytics != null)
                            mFirebaseAnalytics!!.logEvent("ServersFragment_Rewarded_Success", null)

                        Toasty.success(requireContext(), getString(R.string.prem_suc)).show()
                        if (load != null) {
                            load!!.dismiss()
                        }
                        exitDialog!!.dismiss()
                        shareViewModel.execute(server)
                        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.container, ConnectFragment()).commit()
                        // The next rewarded ad is requested right after a reward so that a later
                        // attempt may find one ready.
                        loadRew()
                    })
                }
            } else {
                // Without an ad, a background reload with loadRew's 30 s retry starts, and the
                // user gets an error toast instead of the server.
                loadRew()
                if (mFirebaseAnalytics != null)
                    mFirebaseAnalytics!!.logEvent("ServersFragment_Rewarded_ERROR", null)

                Toasty.error(requireContext(), getString(R.string.error_try)).show()
                if (load != null) {
                    load!!.dismiss()
                }
            }
        }
    }

    /**
     * Reads Prefs each call instead of trusting the cached field, so a purchase saved elsewhere
     * counts at once.
     */
    private fun subsCheck(): Boolean {
        isPremium = Prefs.getBoolean("com.turbo.vpn.free.vpn.isPremium", false)
        return isPremium
    }

    /**
     * Three paths: a premium server for a non-premium user (per the shared view model) opens the
     * connect screen without selecting it; a recommended server when Prefs says not premium opens
     * ActivityRemote; anything else is selected and opened. Example: premium = false and recommend
     * = true with no stored premium flag takes the second path.
     */
    override fun handleServerClicked(server: Server?) {
        if (mFirebaseAnalytics != null)
            mFirebaseAnalytics!!.logEvent("ServersFragment_Item_Click", null)

        // The two conditions read premium status from different sources, the shared view model
        // here and Prefs through subsCheck below.
        if (!shareViewModel.isPremium() && server?.premium == true) {
            requireActivity().supportFragmentManager.beginTransaction().replace(com.fensaria.vpn.R.id.container, ConnectFragment()).commit()
        } else if (server?.recommend == true && !subsCheck()) {
            if (mFirebaseAnalytics != null)
                mFirebaseAnalytics!!.logEvent("ServersFragment_Rec_Item_Click", null)

            if (mFirebaseAnalytics != null)
                mFirebaseAnalytics!!.logEvent("ServersFragment_Go_PremDialog", null)

            startActivity(Intent(context, com.fensaria.vpn.presentation.ui.market.ActivityRemote::class.java))
        } else {
            shareViewModel.execute(server)
            showIntersTo()
            requireActivity().supportFragmentManager.beginTransaction().replace(com.fensaria.vpn.R.id.container, ConnectFragment()).commit()
        }
    }

    /**
     * The server request runs only if the shared user is already set when this is called; the
     * progress view shows for LOADING and hides for every other status.
     */
    override fun initObserve() {
        val user = shareViewModel.userLiveData.value
        if (user != null) {
            viewModel.execute(user)
        }
        viewModel.servers.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    binding.progress.isVisible = true
                }
                else -> {
                    binding.progress.isVisible = false
                }
            }
        })
    }

    /**
     * Wires buttons, back handling and the pager, then loads ads for users without premium and
     * builds the progress dialog.
     */
    override fun initView() {
        // Runs regardless of premium status, so a non-premium user gets a second interstitial load
        // from the check below.
        loadInters()
        binding.btnLeft.setOnClickListener {
            if (mFirebaseAnalytics != null)
                mFirebaseAnalytics!!.logEvent("ServersFragment_Exit", null)

            showIntersTo()
            requireActivity().supportFragmentManager.beginTransaction().replace(com.fensaria.vpn.R.id.container, ConnectFragment()).commit()
        }

        // Bound to the view's lifecycle so the callback is removed with the view; back always
        // replaces this screen with ConnectFragment instead of popping the stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mFirebaseAnalytics != null)
                    mFirebaseAnalytics!!.logEvent("OpenConnectFragment_Back_Click", null)
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.container, ConnectFragment()).commit()
            }
        })
        // The child fragment manager keeps the tab fragments tied to this fragment rather than to
        // the activity.
        binding.viewPager.adapter = ViewPagerAdapter(childFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.setLetterSpacing(0.12f)
        getPremiumDetails()
        subsCheck()
        if (!subsCheck()) {
            loadInters()
            loadRew()
        }
        dialogShow()
    }

    /**
     * Restores the primary status bar color when leaving; onResume sets the darker color while
     * this screen is visible.
     */
    override fun onPause() {
        super.onPause()
        activity?.updateColorStatusBar(R.color.colorPrimary)
    }

    override fun onResume() {
        super.onResume()
        activity?.updateColorStatusBar(R.color.colorNavBottomBackground)

    }

    /**
     * mFirebaseAnalytics is set here, and every logging call in the file checks it for null before
     * use.
     */
    override fun initBinding(view: View): FragmentServersBinding {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        if (mFirebaseAnalytics != null)
            mFirebaseAnalytics!!.logEvent("ServersFragment_Open", null)

        return FragmentServersBinding.bind(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only the current page moves to RESUMED with this behavior; pages come straight from the tabs
     * list.
     */
    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return tabs.size
        }

        override fun getItem(position: Int): Fragment {
            return tabs[position]
        }

        /**
         * Position 0 gets the all-locations title and any other position the recommended one; with
         * a single tab only the first title appears.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return if (position == 0) {
                context?.getString(R.string.tab_all_location)
            } else {
                context?.getString(R.string.tab_recommended)
            }
        }
    }
}

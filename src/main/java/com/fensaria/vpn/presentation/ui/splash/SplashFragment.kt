/*
 * Runs the splash screen: it starts the view model's user load, counts app opens in shared
 * preferences and restores purchases to set a stored premium flag. initObserve sets up analytics
 * and watches the view model's user data. On success the data goes to the activity-scoped
 * ShareViewModel. Both success and error then lead to the main screen after a 1.5-second delay.
 */
package com.fensaria.vpn.presentation.ui.splash

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener
import com.fensaria.vpn.R
import com.fensaria.vpn.databinding.FragmentSplashBinding
import com.fensaria.vpn.domain.model.Status
import com.fensaria.vpn.presentation.ui.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.fensaria.vpn.presentation.utils.PreferenceUtils

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding>(R.layout.fragment_splash) {

    /**
     * Stays null until initObserve assigns it; every log call uses ?. so events sent before then
     * are dropped.
     */
    var mFirebaseAnalytics: FirebaseAnalytics? = null
    private val viewModel: SplashViewModel by viewModels()
    private val shareViewModel by activityViewModels<ShareViewModel>()

    private fun appOpenTime() {
        // appOpen is one more than what getIntegerSharedPreference returns for this key, so a result of 0 gives 1; the
        // new value goes back under the same key.
        appOpen = PreferenceUtils.getIntegerSharedPreference("com.turbo.vpn.free.vpn.appOpen", 0) + 1
        PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.appOpen", appOpen)
    }

    /**
     * Holds only the count computed by the latest appOpenTime call, and stays 0 before that.
     */
    private var appOpen = 0

    private fun restorePurchases() {
        Purchases.sharedInstance.restorePurchases(object : ReceivePurchaserInfoListener {
            override fun onReceived(purchaserInfo: PurchaserInfo) {
                val entitlement = purchaserInfo.entitlements["NewSubs"]
                val entitlement2 = purchaserInfo.entitlements["TrialSubs"]
                // The premium flag becomes true if either entitlement exists and is active; e.g.
                // NewSubs missing (null) with TrialSubs active gives true, while both missing
                // gives false.
                if (entitlement?.isActive == true || entitlement2?.isActive == true){
                    //RestorePurchases success
                    mFirebaseAnalytics?.logEvent("SplashFragment_Restore_Success", null)
                    PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", true)
                }else{
                    //RestorePurchases error
                    mFirebaseAnalytics?.logEvent("SplashFragment_Restore_Error", null)
                    PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", false)
                }
            }

            // A failed restore writes false, the same as finding no active entitlement.
            override fun onError(error: PurchasesError) {
                Log.d("###","Error: $error")
                PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", false)
            }
        })
    }

    override fun initObserve() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        mFirebaseAnalytics?.logEvent("Splash_Screen_Open", null)
        viewModel.userLiveData.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    mFirebaseAnalytics?.logEvent("Splash_Screen_Succes", null)
                    shareViewModel.setUser(resource.data)
                    // Navigation runs 1500 ms later and only through view?.post; if the fragment's
                    // view is destroyed by then, view is null and nothing navigates.
                    Handler(Looper.getMainLooper()).postDelayed({view?.post {findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToMainFragment()) }}, 1500)
                }

                Status.ERROR -> {
                    mFirebaseAnalytics?.logEvent("Splash_Screen_Error", null)
                    // The error path skips setUser but still moves to the main screen after the
                    // same delay.
                    Handler(Looper.getMainLooper()).postDelayed({view?.post {findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToMainFragment()) }}, 1500)
                }
                else -> {}
            }
        })
    }

    override fun initView() {
        // Starts the load whose result the userLiveData observer in initObserve acts on.
        viewModel.execute()
        appOpenTime()
        restorePurchases()
    }

    override fun initBinding(view: View): FragmentSplashBinding {
        return FragmentSplashBinding.bind(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

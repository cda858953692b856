/*
 * Draws the profile from the user held by the activity-scoped ShareViewModel. showUser counts the
 * user as signed in when the e-mail is non-empty, takes premium from shareViewModel.isPremium(),
 * and picks the labels and visible buttons from those two values. initView wires the buttons and
 * draws once from the current value, and initObserve then redraws on every change. The upgrade
 * buttons switch tabs through the MainTabUIDelegate parent, and the bottom button picks its
 * destination with the same signed-in test.
 */
package com.fensaria.vpn.presentation.ui.profile

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.fensaria.vpn.R
import com.fensaria.vpn.databinding.FragmentProfileBinding
import com.fensaria.vpn.domain.model.User
import com.fensaria.vpn.presentation.ui.MainTabFragment
import com.fensaria.vpn.presentation.ui.MainTabFragmentDirections
import com.fensaria.vpn.presentation.ui.MainTabUIDelegate
import com.fensaria.vpn.presentation.ui.ShareViewModel
import com.fensaria.vpn.presentation.utils.FragmentUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The profile tab: the current user's e-mail and account type. A user without an e-mail (the
 * anonymous one of this device) signs in by e-mail code; a signed-in user logs out, which starts
 * over from the splash with the anonymous user.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding>(R.layout.fragment_profile) {

    private val shareViewModel by activityViewModels<ShareViewModel>()
    /**
     * Looked up on first use, once the fragment is attached; the taps call it with ?., so they do
     * nothing when getParent gives null.
     */
    private val tabDelegate by lazy { FragmentUtils.getParent(this, MainTabUIDelegate::class.java) }

    override fun initBinding(view: View) = FragmentProfileBinding.bind(view)

    override fun initView() {
        binding.tvUpgrade.setOnClickListener { tabDelegate?.setCurrentTab(MainTabFragment.TAB_PREMIUM) }
        binding.tvViewPackage.setOnClickListener { tabDelegate?.setCurrentTab(MainTabFragment.TAB_PREMIUM) }
        binding.tvEdit.setOnClickListener { findNavController().navigate(R.id.newPasswordFragment) }
        binding.tvLogout.setOnClickListener {
            // Reads the value at tap time rather than one captured earlier, so a sign-in finished
            // after the view was built counts.
            if (isSignedIn(shareViewModel.userLiveData.value)) {
                findNavController().navigate(MainTabFragmentDirections.actionMainFragmentToSplashFragment())
            } else {
                findNavController().navigate(MainTabFragmentDirections.actionMainFragmentToOTPFragment())
            }
        }
        // Shown at once too: with no user yet (the splash got none) the observer is not called.
        showUser(shareViewModel.userLiveData.value)
    }

    override fun initObserve() {
        shareViewModel.userLiveData.observe(viewLifecycleOwner) { user -> showUser(user) }
    }

    /**
     * A null user, a null e-mail and an empty e-mail all give false; for example, a user whose
     * email is "" is treated as not signed in.
     */
    private fun isSignedIn(user: User?) = !user?.email.isNullOrEmpty()

    private fun showUser(user: User?) {
        val signedIn = isSignedIn(user)
        // Premium comes from the view model, not from the user passed in, so it is read again on
        // each redraw.
        val isPremium = shareViewModel.isPremium()
        binding.tvEmail.text = if (signedIn) user?.email else getString(R.string.not_signed_in)
        binding.tvEdit.isVisible = signedIn
        binding.tvAccountType.text =
            getString(if (isPremium) R.string.premium else R.string.account_free)
        // Upgrade and cancel use opposite conditions, so exactly one of them shows.
        binding.tvUpgrade.isVisible = !isPremium
        binding.tvCancelPremium.isVisible = isPremium
        binding.tvLogout.text = getString(if (signedIn) R.string.log_out else R.string.profile_sign_in)
    }
}

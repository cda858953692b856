/*
 * Runs the first sign-in screen. The typed address is checked with Util.validateEmail. A valid
 * address is passed on to the confirm screen as its ARG_EMAIL argument, and an invalid one only
 * brings up a short snackbar while the screen stays. No request is made here. The setUpToolbar
 * extension below gives this screen and the confirm screen the same title handling and back
 * behaviour.
 */
package com.fensaria.vpn.presentation.ui.otp

import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fensaria.vpn.R
import com.fensaria.vpn.databinding.FragmentOtpBinding
import com.fensaria.vpn.presentation.utils.Util
import com.fensaria.vpn.presentation.widget.AuthToolbar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sign-in, first step: the e-mail address the code is sent to.
 */
@AndroidEntryPoint
class OTPFragment : Hilt_OTPFragment<FragmentOtpBinding>(R.layout.fragment_otp) {

    override fun initBinding(view: View) = FragmentOtpBinding.bind(view)

    override fun initView() {
        setUpToolbar(binding.toolbar, R.string.otp_toolbar_title)
        binding.tvPrivatePolicy.setOnClickListener { findNavController().navigate(R.id.policyFragment) }
        binding.tvBottomAction.setOnClickListener {
            // Trimmed first, so leading or trailing spaces neither fail the check nor travel to
            // the next screen.
            val email = binding.inputAddress.text.trim()
            if (Util.validateEmail(email)) {
                findNavController().navigate(R.id.confirmOTPFragment, bundleOf(ConfirmOTPFragment.ARG_EMAIL to email))
            } else {
                Snackbar.make(binding.snackbarContainer, R.string.otp_invalid_email, Snackbar.LENGTH_SHORT).show()
            }
        }
    }
}

/**
 * The toolbar of both sign-in steps: the title, and the back button navigates up.
 */
internal fun Fragment.setUpToolbar(toolbar: AuthToolbar, @StringRes titleRes: Int) {
    toolbar.setTitle(getString(titleRes))
    // The lambda's true is returned to AuthToolbar, whose click listener drops it, so only the
    // navigateUp call has any effect.
    toolbar.setOnBtnLeftClicked {
        findNavController().navigateUp()
        true
    }
}

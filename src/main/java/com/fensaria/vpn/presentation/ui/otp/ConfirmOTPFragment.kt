/*
 * The view model sends the code and checks it, each result arriving through its own Resource
 * LiveData. Both results drive the loading overlay, errors appear as a snackbar, and a confirmed
 * user is handed to ShareViewModel before the back stack returns to mainFragment.
 */
package com.fensaria.vpn.presentation.ui.otp

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fensaria.vpn.R
import com.fensaria.vpn.databinding.FragmentConfirmOtpBinding
import com.fensaria.vpn.domain.model.Status
import com.fensaria.vpn.presentation.ui.ShareViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sign-in, second step: the 6-digit code mailed to the address; the user it returns becomes the
 * current user and the main tabs show again.
 */
@AndroidEntryPoint
class ConfirmOTPFragment :
    Hilt_ConfirmOTPFragment<FragmentConfirmOtpBinding>(R.layout.fragment_confirm_otp) {

    private val viewModel by viewModels<ConfirmOTPViewModel>()
    private val shareViewModel by activityViewModels<ShareViewModel>()
    /**
     * A missing email becomes an empty string, but requireArguments still throws if the fragment
     * has no arguments at all.
     */
    private val email by lazy { requireArguments().getString(ARG_EMAIL).orEmpty() }

    override fun initBinding(view: View) = FragmentConfirmOtpBinding.bind(view)

    override fun initView() {
        setUpToolbar(binding.toolbar, R.string.confirm_otp_toolbar_title)
        binding.labelDescription.text = getString(R.string.confirm_otp_sent_to, email)
        binding.tvResendCode.setOnClickListener { viewModel.sendCode(email) }
        // The code is confirmed as soon as every digit has been entered, with no button press.
        binding.inputCode.setOnCodeCompleted { viewModel.confirm(email, binding.inputCode.code) }
        // The code is mailed once when the screen first opens; later ones only on resend.
        if (viewModel.sendCodeLiveData.value == null) {
            viewModel.sendCode(email)
        }
    }

    override fun initObserve() {
        viewModel.sendCodeLiveData.observe(viewLifecycleOwner) { resource ->
            binding.loading.isVisible = resource.status == Status.LOADING
            if (resource.status == Status.ERROR) showMessage(resource.message)
        }
        viewModel.userLiveData.observe(viewLifecycleOwner) { resource ->
            binding.loading.isVisible = resource.status == Status.LOADING
            when (resource.status) {
                Status.SUCCESS -> {
                    shareViewModel.setUser(resource.data)
                    // Pops back to mainFragment and keeps it, which removes the sign-in screens
                    // above it.
                    findNavController().popBackStack(R.id.mainFragment, false)
                }
                Status.ERROR -> showMessage(resource.message)
                Status.LOADING -> {}
            }
        }
    }

    private fun showMessage(message: String?) {
        // A null message, such as one from an exception that carries none, falls back to the
        // generic failure text.
        Snackbar.make(binding.coordinator, message ?: getString(R.string.confirm_otp_failed), Snackbar.LENGTH_SHORT).show()
    }

    companion object {
        const val ARG_EMAIL = "email"
    }
}

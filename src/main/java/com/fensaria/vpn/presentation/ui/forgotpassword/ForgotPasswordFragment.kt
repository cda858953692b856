/*
 * Fragment for the forgot-password screen: it inflates its layout through the base class and binds
 * it, with no listeners or extra setup of its own.
 */
package com.fensaria.vpn.presentation.ui.forgotpassword

import android.view.View
import com.fensaria.vpn.R
import com.fensaria.vpn.databinding.FragmentForgotPasswordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordFragment :
    Hilt_ForgotPasswordFragment<FragmentForgotPasswordBinding>(R.layout.fragment_forgot_password) {

    /**
     * The base class calls this with the inflated layout, and bind only attaches to the views
     * already there.
     */
    override fun initBinding(view: View) = FragmentForgotPasswordBinding.bind(view)

    override fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * A screen that binds the new-password layout and sets nothing up on it, with no view model use
 * and no observers.
 */
package com.fensaria.vpn.presentation.ui.newpassword

import android.view.View
import com.fensaria.vpn.R
import com.fensaria.vpn.databinding.FragmentNewPasswordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewPasswordFragment :
    Hilt_NewPasswordFragment<FragmentNewPasswordBinding>(R.layout.fragment_new_password) {

    override fun initBinding(view: View) = FragmentNewPasswordBinding.bind(view)

    override fun initView() {
    }
}

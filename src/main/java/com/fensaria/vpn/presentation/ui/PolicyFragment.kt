/*
 * Screen whose only behavior is a toolbar left button that navigates up one step in the navigation
 * stack.
 */
package com.fensaria.vpn.presentation.ui

import android.view.View

import androidx.navigation.fragment.findNavController
import com.fensaria.vpn.R
import com.fensaria.vpn.databinding.FragmentPolicyBinding
import com.fensaria.vpn.presentation.base.BaseFragment

class PolicyFragment : BaseFragment<FragmentPolicyBinding>(R.layout.fragment_policy) {
    override fun initView() {
        // The handler returns true after navigating up.
        binding.toolbar.setOnBtnLeftClicked {
            findNavController().navigateUp()
            true
        }
    }

    /**
     * Binds the view already inflated from fragment_policy rather than inflating a new one.
     */
    override fun initBinding(view: View) = FragmentPolicyBinding.bind(view)
}

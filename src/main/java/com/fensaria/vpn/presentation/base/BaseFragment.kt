/*
 * Base fragment that inflates its layout from the constructor's id. In onViewCreated it binds the
 * view, then calls initView and then initObserve, always in that order.
 */
package com.fensaria.vpn.presentation.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    lateinit var binding: VB

    abstract fun initBinding(view: View): VB

    abstract fun initView()

    open fun initObserve() {}

    /**
     * binding is set before initView and initObserve, since both use it; it is bound again for
     * every new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = initBinding(view)
        initView()
        initObserve()
    }
}

/*
 * Hosts the main pages in a ViewPager and keeps the bottom bar in step. A tab tap moves the pager
 * without animation, and every page change marks the matching tab and notifies each child page
 * that implements OnTabChanged. As MainTabUIDelegate, it lets child pages switch tabs or pick a
 * server to connect to; the server goes to the shared view model, and the pager returns to the
 * connect page.
 */
package com.fensaria.vpn.presentation.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.fensaria.vpn.R
import com.fensaria.vpn.databinding.FragmentMainTabBinding
import com.fensaria.vpn.domain.model.Server
import com.fensaria.vpn.presentation.ui.billing.BillingFragment
import com.fensaria.vpn.presentation.ui.connect.ConnectFragment
import com.fensaria.vpn.presentation.ui.profile.ProfileFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The three main pages (connect, premium, profile), switched only by the bottom navigation.
 */
@AndroidEntryPoint
class MainTabFragment : Hilt_MainTabFragment<FragmentMainTabBinding>(R.layout.fragment_main_tab), MainTabUIDelegate {

    private val shareViewModel by activityViewModels<ShareViewModel>()

    /**
     * Implemented by pages that react when the selected tab changes.
     */
    interface OnTabChanged {
        fun onChange(tabIndex: Int)
    }

    override fun initBinding(view: View) = FragmentMainTabBinding.bind(view)

    override fun initView() {
        binding.viewPager.adapter = TabPagerAdapter(childFragmentManager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateTabs(position)
                // Every child fragment that exists is told, not only the selected one, so a page
                // can also react to being left.
                childFragmentManager.fragments.forEach { (it as? OnTabChanged)?.onChange(position) }
            }
        })
        val tabs = listOf(binding.bottomNavBar.tabHome, binding.bottomNavBar.tabPremium, binding.bottomNavBar.tabProfile)
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener { setCurrentTab(index) }
        }
        // Marks the tab for the page the pager starts on, because onPageSelected does not fire for
        // the initial page.
        updateTabs(binding.viewPager.currentItem)
    }

    private fun updateTabs(tabIndex: Int) {
        binding.bottomNavBar.tabHome.isSelected = tabIndex == TAB_HOME
        binding.bottomNavBar.tabPremium.isSelected = tabIndex == TAB_PREMIUM
        binding.bottomNavBar.tabProfile.isSelected = tabIndex == TAB_PROFILE
    }

    override fun setCurrentTab(tab: Int) {
        binding.viewPager.setCurrentItem(tab, false)
    }

    override fun setServerToConnect(server: Server) {
        shareViewModel.execute(server)
        setCurrentTab(TAB_HOME)
    }

    private inner class TabPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = TAB_COUNT

        /**
         * Any position other than premium or profile gives the connect page; getCount limits
         * positions to 0 through 2.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            TAB_PREMIUM -> BillingFragment()
            TAB_PROFILE -> ProfileFragment()
            else -> ConnectFragment()
        }
    }

    companion object {
        private const val TAB_HOME = 0
        const val TAB_PREMIUM = 1
        private const val TAB_PROFILE = 2
        private const val TAB_COUNT = 3
    }
}

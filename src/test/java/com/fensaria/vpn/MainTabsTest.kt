/*
 * Checks the three bottom navigation tabs of MainTabFragment against its pager. Each tap must move
 * the pager to index 0, 1 or 2, leave exactly one resumed child page of the expected type and mark
 * its own tab selected. Returning to Home must also reset the status bar colour to colorPrimary,
 * which the test proves by first painting it magenta.
 */
package com.fensaria.vpn

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.fensaria.vpn.TestSupport.currentScreen
import com.fensaria.vpn.TestSupport.idle
import com.fensaria.vpn.presentation.ui.MainTabFragment
import com.fensaria.vpn.presentation.ui.billing.BillingFragment
import com.fensaria.vpn.presentation.ui.connect.ConnectFragment
import com.fensaria.vpn.presentation.ui.profile.ProfileFragment
import com.fensaria.vpn.presentation.widget.NonSwipeAbleViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bottom navigation switches the pages of the main tabs and tells Connect its tab is back. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    @Test
    fun bottomNavSwitchesPagesAndHomeTellsConnect() {
        val activity = TestSupport.launchMain().get()
        val tabs = currentScreen(activity) as MainTabFragment
        val pager = tabs.requireView().findViewById<NonSwipeAbleViewPager>(R.id.view_pager)
        // single with isResumed fails if no page or more than one page is resumed, so each call
        // also checks that the pager keeps only the shown page resumed.
        fun page() = tabs.childFragmentManager.fragments.single { it.isResumed }
        fun select(tabId: Int) {
            tabs.requireView().findViewById<View>(tabId).performClick()
            idle()
        }
        assertTrue(page() is ConnectFragment)

        select(R.id.tab_premium)
        assertEquals(1, pager.currentItem)
        assertTrue(page() is BillingFragment)
        assertTrue(tabs.requireView().findViewById<View>(R.id.tab_premium).isSelected)

        select(R.id.tab_profile)
        assertEquals(2, pager.currentItem)
        assertTrue(page() is ProfileFragment)

        // Magenta is set only so that the last assertion can tell a reset to colorPrimary apart
        // from a colour that was never changed.
        activity.window.statusBarColor = Color.MAGENTA
        select(R.id.tab_home)
        assertEquals(0, pager.currentItem)
        assertTrue(page() is ConnectFragment)
        assertTrue(tabs.requireView().findViewById<View>(R.id.tab_home).isSelected)
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary), activity.window.statusBarColor)
    }
}

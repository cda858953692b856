/*
 * Drives the Premium tab of the main screen under Robolectric. It opens the tab through the bottom
 * bar and waits for the billing page to fill both plan rows from the store catalogue. It then
 * checks the titles, prices and description, switches the chosen plan and taps the buy button. The
 * purchase must end with the unsuccessful-buy toast while the premium preference stays false, and
 * the activity is then paused, stopped and destroyed in that order.
 */
package com.fensaria.vpn

import android.widget.TextView
import com.fensaria.vpn.TestSupport.idle
import com.fensaria.vpn.TestSupport.waitUntil
import com.fensaria.vpn.presentation.ui.MainTabFragment
import com.fensaria.vpn.presentation.ui.billing.BillingFragment
import com.fensaria.vpn.presentation.utils.AppConstants
import com.fensaria.vpn.presentation.utils.PreferenceUtils
import com.fensaria.vpn.presentation.widget.SelectionItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun premiumTabShowsTheTwoPlansAndBuyingStaysUnpaid() {
        val controller = TestSupport.launchMain()
        val tabs = TestSupport.currentScreen(controller.get()) as MainTabFragment
        tabs.binding.bottomNavBar.tabPremium.performClick()
        idle()
        // single() fails the test if the child manager holds no BillingFragment or more than one,
        // so this lookup also asserts that the page exists exactly once.
        val billing = tabs.childFragmentManager.fragments.filterIsInstance<BillingFragment>().single()
        assertTrue(billing.isResumed)
        val monthly = billing.binding.sivMonthly
        val yearly = billing.binding.sivYearly

        // The plans of ProductSku.SUBS_SKUS as the Play Billing stand-in's catalogue gives them.
        waitUntil { text(monthly, R.id.tv_title).isNotEmpty() && text(yearly, R.id.tv_title).isNotEmpty() }
        // The rows are filled asynchronously, and the wait above polls until both titles are
        // non-empty, so these checks see the loaded catalogue rather than a blank row.
        assertEquals("Gold Monthly", text(monthly, R.id.tv_title))
        assertEquals("$4.99", text(monthly, R.id.tv_price))
        assertEquals("Gold Yearly", text(yearly, R.id.tv_title))
        assertEquals("$29.99", text(yearly, R.id.tv_price))
        assertEquals("All servers, no ads, billed every year", text(yearly, R.id.tv_description))

        // Monthly is chosen until the other plan is tapped.
        assertTrue(monthly.isSelected)
        yearly.performClick()
        assertTrue(yearly.isSelected)
        assertFalse(monthly.isSelected)

        // Get premium -> MainDelegate.startPlan -> the store answers unpaid.
        ShadowToast.reset()
        // ShadowToast was reset just before this tap, so the toast awaited next can only come from
        // this purchase and not from an earlier screen.
        billing.binding.btnGetPremium.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.buyUnsuccessful), ShadowToast.getTextOfLatestToast())
        // The default of false means an absent key also counts as unpaid here.
        assertFalse(PreferenceUtils.getBooleanSharedPreference(AppConstants.PREMIUM, false))
        controller.pause().stop().destroy()
    }

    /**
     * Reads the text of the TextView with this id inside one plan row; if the id is missing from
     * the row, reading text ends in a NullPointerException.
     */
    private fun text(item: SelectionItemView, id: Int) = item.findViewById<TextView>(id).text.toString()
}

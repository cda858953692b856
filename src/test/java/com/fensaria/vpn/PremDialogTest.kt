/*
 * Drives the PremDialog activity under Robolectric through its three exits. The rewarded-ad button
 * credits time, sets a flag and shows a toast before finishing. The premium button starts one of
 * two paywalls, chosen by the saved app-open count, and the close button finishes the dialog. Each
 * test seeds preferences first, then opens a fresh dialog through open(), which runs FRAMES ms of
 * the main looper so that ad loads answered there land before any click. setUp pauses the
 * choreographer, so frames move only as idle moves the clock, and the offline test checks that ad
 * requests stop once the dialog is destroyed.
 */
package com.fensaria.vpn

import android.view.View
import android.widget.TextView
import com.fensaria.vpn.TestSupport.idle
import com.fensaria.vpn.presentation.ui.market.PurcasheActivitySingle
import com.fensaria.vpn.presentation.ui.market.PurcasheActivityTrio
import com.fensaria.vpn.presentation.ui.premdialog.PremDialog
import com.fensaria.vpn.presentation.utils.AppConstants
import com.fensaria.vpn.presentation.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** PremDialog gives more time by a rewarded ad, leads to a paywall, or closes. */
@RunWith(RobolectricTestRunner::class)
class PremDialogTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // PurcasheActivitySingle's AnimatedButton starts its sweep again on every end: frames must follow
        // the test's clock, or the looper never goes idle (see TestSupport.preparePaused).
        TestSupport.preparePaused()
    }

    @Test
    fun moreTimeByRewardedAdAddsAnHour() {
        // TIME starts at 120 so that the assertion can tell a credit from a reset: the reward adds
        // 3599 and gives 3719.
        PreferenceUtils.setSharedPreference(AppConstants.TIME, 120)
        val dialog = open()
        dialog.findViewById<View>(R.id.show_ad).performClick()
        // The reward callback arrives through the main looper, so the preferences and the toast
        // are read only after FRAMES ms of it have run.
        idle(FRAMES)
        assertEquals(120 + 3599, PreferenceUtils.getIntegerSharedPreference(AppConstants.TIME, 0))
        assertTrue(PreferenceUtils.getBooleanSharedPreference(AppConstants.MORE, false))
        assertEquals(app.getString(R.string.speed_up), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isFinishing)
    }

    @Test
    fun goPremiumOpensSingleOnFirstAppOpenElseTrioAndCloseExits() {
        // An open count of 1 leads to the single-offer paywall and 4 to the trio one; each pass
        // opens a new dialog and repeats the same steps.
        for ((appOpen, paywall) in listOf(1 to PurcasheActivitySingle::class.java, 4 to PurcasheActivityTrio::class.java)) {
            PreferenceUtils.setSharedPreference(AppConstants.APP_OPEN, appOpen)
            val dialog = open()
            dialog.findViewById<View>(R.id.go_prem_home).performClick()
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(paywall.name, intent.component?.className)
            // Starting the paywall leaves the dialog alive; only close and the ad reward finish
            // it.
            assertFalse(dialog.isFinishing)
            // The system opens the paywall, which shows the store's offering.
            val screen = Robolectric.buildActivity(paywall, intent).setup().get()
            idle(FRAMES)
            // The two paywall layouts put the price in different views; the check needs only a
            // dollar sign there, so any price format passes.
            val price = if (appOpen == 1) R.id.textViewDescription else R.id.textViewPriceMiddle
            assertTrue(screen.findViewById<TextView>(price).text.contains("$"))
        }

        val dialog = open()
        dialog.findViewById<View>(R.id.close).performClick()
        assertTrue(dialog.isFinishing)
    }

    @Test
    fun offlineTheRewardedAdIsAskedForOnlyWhileTheDialogIsOpen() {
        TestSupport.offline()
        val controller = Robolectric.buildActivity(PremDialog::class.java).setup()
        idle(1_000)
        controller.pause().stop().destroy()
        // Clearing the logs drops the requests made while the dialog was open, so the count after
        // 30 s holds only requests made after destroy.
        ShadowLog.clear()
        idle(30_000)
        assertEquals(0, TestSupport.failedAdRequests())
    }

    private companion object {
        const val FRAMES = 100L
    }

    private fun open(): PremDialog {
        val dialog = Robolectric.buildActivity(PremDialog::class.java).setup().get()
        // The ad stand-ins answer their loads on the main thread; a pending layout pass holds them a frame.
        idle(FRAMES)
        return dialog
    }
}

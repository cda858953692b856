/*
 * Covers the connection detail screen that the first connection opens, with the frame clock paused
 * so that timers advance only when the test idles. Each test launches the main activity and
 * connects through TestSupport to a fixed Frankfurt server. The checks then read the remaining
 * time stored in the default preferences, the countdown text, traffic from strongSwan's
 * VpnStateService and the MyAlarm entries in the shadow AlarmManager. The scenarios are the first
 * countdown, extra time from a rewarded ad, reopening from the Connect link, premium without a
 * limit, and ad failures while offline.
 */
package com.fensaria.vpn

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.TrafficStats
import android.preference.PreferenceManager
import android.view.View
import androidx.fragment.app.Fragment
import com.fensaria.vpn.TestSupport.idle
import com.fensaria.vpn.domain.model.Server
import com.fensaria.vpn.presentation.ui.MainActivity
import com.fensaria.vpn.presentation.ui.connect.ConnectFragment
import com.fensaria.vpn.presentation.ui.notify.MyAlarm
import com.fensaria.vpn.presentation.ui.openconnect.OpenConnectFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowTrafficStats
import org.strongswan.android.logic.CharonVpnService
import org.strongswan.android.logic.VpnStateService
import org.strongswan.android.utils.Utils

/** The connection detail screen that the first connection opens. */
@RunWith(RobolectricTestRunner::class)
class OpenConnectTest {
    /**
     * These are read once per test instance; the preferences and the alarm shadow belong to the
     * shared test application.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun tearDown() {
        // Clears the view models (strongSwan's listeners), then ends the connection.
        controller.pause().stop().destroy()
        // The disconnect intent is given to a newly built service, because Robolectric starts no
        // service on its own; idle lets the state change settle before the next test.
        Robolectric.buildService(CharonVpnService::class.java, Intent(CharonVpnService.DISCONNECT_ACTION))
            .create().startCommand(0, 1)
        idle(1_000)
    }

    @Test
    fun firstConnectionOpensDetailWithCountdownTrafficAndAlarm() {
        val detail = connect()
        // Wall-clock time taken right after connecting; alarm due times are measured from it and
        // rounded to whole seconds.
        val opened = System.currentTimeMillis()
        idle(1_000)
        // After one second the text still shows 15 minutes (900 s) while the stored time is 899,
        // one second less.
        assertEquals("00:15:00", detail.binding.timerText.text.toString())
        assertEquals(899, times())
        assertTraffic(detail)
        // The alarm is due 800 seconds after opening, which is 100 seconds before the 900-second
        // allowance runs out.
        assertAlarmIn(opened, 800)
        assertEquals(View.VISIBLE, detail.binding.btnConnect.visibility)
        // Traffic while the screen is open shows within two seconds.
        val sent = VpnStateService.getBytesSent()
        val received = VpnStateService.getBytesReceived()
        // Adds 3 MiB sent and 700 bytes received to the device totals; after two seconds, both
        // labels must show the engine's earlier counts plus exactly these amounts, formatted by
        // Utils.parseTotal.
        ShadowTrafficStats.setTotalTxBytes(TrafficStats.getTotalTxBytes().toInt() + 3 * 1024 * 1024)
        ShadowTrafficStats.setTotalRxBytes(TrafficStats.getTotalRxBytes().toInt() + 700)
        idle(2_000)
        assertEquals(Utils.parseTotal(sent + 3 * 1024 * 1024), detail.binding.trafficL.tvUpload.text.toString())
        assertEquals(Utils.parseTotal(received + 700), detail.binding.trafficL.tvDownload.text.toString())
    }

    @Test
    fun moreTimeByRewardedAdAddsNineHundredSecondsThatStay() {
        connect()
        idle(5_000)
        // A second detail screen, opened from Connect's link, takes the extra time; the first one's timer is gone.
        controller.get().onBackPressedDispatcher.onBackPressed()
        frames()
        var detail = openDetailFromConnect()
        val left = times()
        val now = System.currentTimeMillis()
        detail.binding.btnConnect.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Tapping show_ad in the dialog opened by btnConnect must grant the reward within ten
        // frames: a toast, a closed dialog and 900 seconds added to the stored time.
        dialog.findViewById<View>(R.id.show_ad).performClick()
        frames()
        assertEquals(app.getString(R.string.more_time), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        assertEquals(left + 900, times())
        assertEquals(View.GONE, detail.binding.btnConnect.visibility)
        // assertAlarmIn requires exactly one MyAlarm, so the first alarm must have been replaced
        // by this one, 1_700 seconds ahead.
        assertAlarmIn(now, 1_700)
        // Only the extended countdown writes the stored time (the first screen's timer went with its view).
        repeat(10) {
            idle(100)
            assertTrue(times() > left + 890)
        }
        controller.get().onBackPressedDispatcher.onBackPressed()
        frames()
        detail = openDetailFromConnect()
        // The reopened screen starts from the stored time, so it must show the extended value.
        assertTrue(shownSeconds(detail) > left + 890)
    }

    @Test
    fun reopenedDetailKeepsTimeRatingAndTrafficAndPremiumHasNoLimit() {
        var detail = connect()
        assertEquals(View.VISIBLE, detail.binding.upperBlock.visibility)
        // The fifth star is the highest rating; tapping it hides the rating block, and that state
        // must survive reopening.
        detail.binding.raitingBars.getChildAt(4).performClick()
        assertEquals(View.GONE, detail.binding.upperBlock.visibility)
        idle(10_000)
        // Traffic flows: 1.5 KB up, 3 MB down (the engine's counters are kept for the whole process).
        ShadowTrafficStats.setTotalTxBytes(TrafficStats.getTotalTxBytes().toInt() + 1536)
        ShadowTrafficStats.setTotalRxBytes(TrafficStats.getTotalRxBytes().toInt() + 3 * 1024 * 1024)
        // Back replaces the detail with the Connect screen; its connection detail link reopens it.
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle(3_000)
        val left = times()
        detail = openDetailFromConnect()
        // The shown time equals the stored time read just before reopening, so the screen starts
        // its countdown from the preference.
        assertEquals(left, shownSeconds(detail))
        assertEquals(View.VISIBLE, detail.binding.btnConnect.visibility)
        assertEquals(View.GONE, detail.binding.upperBlock.visibility)
        assertTraffic(detail)

        controller.get().onBackPressedDispatcher.onBackPressed()
        frames()
        // Writing the premium flag straight into the default preferences switches the screen to
        // its no-limit mode on the next open.
        prefs.edit().putBoolean("com.turbo.vpn.free.vpn.isPremium", true).apply()
        detail = openDetailFromConnect()
        assertEquals(app.getString(R.string.you_prem), detail.binding.timerText.text.toString())
        assertEquals(View.GONE, detail.binding.btnConnect.visibility)
        // With premium, the stored time becomes 35999 seconds, which is 9:59:59.
        assertEquals(35999, times())
    }

    @Test
    fun offlineTheDetailKeepsOneBannerEndsTheAdWaitWithAnErrorAndLeavesCleanly() {
        // While offline, ad requests fail, so the container must hold exactly one banner and the
        // reward wait must end with the error toast.
        TestSupport.offline()
        val detail = connect()
        idle(1_000)
        assertEquals(1, detail.binding.adViewContainers.childCount)
        detail.binding.btnConnect.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.show_ad).performClick()
        val loading = ShadowDialog.getLatestDialog()
        idle(1_000)
        assertEquals(app.getString(R.string.error_try), ShadowToast.getTextOfLatestToast())
        assertFalse(loading.isShowing)
        // A high rating asks for the in-app review; the user leaves before the answer, and before the ads' retries.
        detail.binding.raitingBars.getChildAt(4).performClick()
        controller.get().onBackPressedDispatcher.onBackPressed()
        // executePendingTransactions performs the back navigation at once, before the review
        // answer and the ad retries can arrive.
        controller.get().supportFragmentManager.executePendingTransactions()
        idle(1_000)
        assertTrue(inContainer() is ConnectFragment)
        // The screens still open ask again every 30 s; the detail that is gone asks no more.
        ShadowLog.clear()
        // At most two failures in these 30 seconds means the detail screen that was left adds no
        // requests of its own.
        idle(30_000)
        assertTrue(TestSupport.failedAdRequests() <= 2)
    }

    private fun assertTraffic(detail: OpenConnectFragment) {
        assertEquals(Utils.parseTotal(VpnStateService.getBytesSent()), detail.binding.trafficL.tvUpload.text.toString())
        assertEquals(Utils.parseTotal(VpnStateService.getBytesReceived()), detail.binding.trafficL.tvDownload.text.toString())
    }

    /**
     * Parses "hh:mm:ss" into seconds, so "00:15:00" gives 900; a text with fewer than three parts,
     * such as the premium message, fails the destructuring.
     */
    private fun shownSeconds(detail: OpenConnectFragment) =
        detail.binding.timerText.text.split(":").map { it.toInt() }.let { (h, m, s) -> h * 3600 + m * 60 + s }

    /** Dialogs and views wait for the next frame; ten frames let a click run its course. */
    private fun frames() = repeat(10) { idle(20) }

    /**
     * -1 marks an absent key, a value that no assertion here accepts.
     */
    private fun times() = prefs.getInt("com.turbo.vpn.free.vpn.times", -1)

    /** One MyAlarm is scheduled, [seconds] after [from] (wall clock, so within a second). */
    private fun assertAlarmIn(from: Long, seconds: Long) {
        // Only alarms whose PendingIntent targets MyAlarm are kept; each becomes whole seconds
        // from [from], so 799_600 ms later gives (799_600 + 500) / 1000 = 800.
        val due = alarms.scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.component?.className == MyAlarm::class.java.name }
            .map { (it.triggerAtTime - from + 500) / 1000 }
        assertEquals(listOf(seconds), due)
    }

    private fun inContainer(): Fragment? = controller.get().supportFragmentManager.findFragmentById(R.id.container)

    private fun openDetailFromConnect(): OpenConnectFragment {
        (inContainer() as ConnectFragment).binding.connectDetail.performClick()
        frames()
        return inContainer() as OpenConnectFragment
    }

    /** Chooses a server and connects as the app does; the first CONNECTED opens the detail screen. */
    private fun connect(): OpenConnectFragment {
        controller = TestSupport.launchMain()
        // Frames (and animations) move the clock only when the test does, so the times are exact.
        ShadowChoreographer.setPaused(true)
        TestSupport.connectAsApp(controller.get(),
            Server("2", "a0453be8-ad7e-4020-844e-92cbbb014ec7", "DE Frankfurt", "Germany", "de",
                "Frankfurt", false, false, "de1.vpn.localhost")
        )
        // If the cast fails, the first connection did not replace Connect with the detail screen.
        return inContainer() as OpenConnectFragment
    }
}

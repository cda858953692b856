package com.fensaria.vpn

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.fensaria.vpn.TestSupport.idle
import com.fensaria.vpn.domain.model.Server
import com.fensaria.vpn.presentation.ui.MainActivity
import com.fensaria.vpn.presentation.ui.ShareViewModel
import com.fensaria.vpn.presentation.ui.connect.ConnectFragment
import com.fensaria.vpn.presentation.ui.notify.MyAlarm
import com.fensaria.vpn.presentation.ui.openconnect.OpenConnectFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.strongswan.android.logic.CharonVpnService
import org.strongswan.android.ui.VpnProfileControlActivity

/** J5: the connection detail screen that the first connection opens. */
@RunWith(RobolectricTestRunner::class)
class OpenConnectTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun tearDown() {
        // Clears the view models, which leave strongSwan's process-wide listeners.
        controller.pause().stop().destroy()
    }

    @Test
    fun firstConnectionOpensDetailWithCountdownTrafficAndAlarm() {
        val detail = connect()
        val opened = System.currentTimeMillis()
        idle(1_000)
        assertEquals("00:15:00", detail.binding.timerText.text.toString())
        assertEquals(899, times())
        assertEquals("0 B", detail.binding.trafficL.tvUpload.text.toString())
        assertEquals("0 B", detail.binding.trafficL.tvDownload.text.toString())
        assertAlarmIn(opened, 800)
        assertEquals(View.VISIBLE, detail.binding.btnConnect.visibility)
    }

    @Test
    fun moreTimeByRewardedAdAddsNineHundredSeconds() {
        val detail = connect()
        idle(5_000)
        val left = times()
        val now = System.currentTimeMillis()
        detail.binding.btnConnect.performClick()
        println("DBG dialog " + ShadowDialog.getLatestDialog() + " " + ShadowDialog.getShownDialogs())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.show_ad).performClick()
        println("DBG after click " + ShadowDialog.getShownDialogs().map { it.isShowing })
        idle()
        println("DBG after idle " + ShadowDialog.getShownDialogs().map { it.isShowing } + ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast())
        idle(100)
        println("DBG after idle100 " + ShadowDialog.getShownDialogs().map { it.isShowing } + ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast() + times())
        assertEquals(left + 900, times())
        assertEquals(app.getString(R.string.more_time), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, detail.binding.btnConnect.visibility)
        assertAlarmIn(now, 1_700)
    }

    @Test
    fun reopenedDetailResumesStoredTimeAndPremiumHasNoLimit() {
        var detail = connect()
        idle(10_000)
        // Back replaces the detail with the Connect screen; its connection detail link reopens it.
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle(3_000)
        val left = times()
        detail = openDetailFromConnect()
        idle()
        assertEquals(left, times())
        assertEquals(View.VISIBLE, detail.binding.btnConnect.visibility)

        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        prefs.edit().putBoolean("com.turbo.vpn.free.vpn.isPremium", true).apply()
        detail = openDetailFromConnect()
        assertEquals(app.getString(R.string.you_prem), detail.binding.timerText.text.toString())
        assertEquals(View.GONE, detail.binding.btnConnect.visibility)
        assertEquals(35999, times())
    }

    private fun times() = prefs.getInt("com.turbo.vpn.free.vpn.times", -1)

    /** One MyAlarm is scheduled, [seconds] after [from] (wall clock, so within a second). */
    private fun assertAlarmIn(from: Long, seconds: Long) {
        val due = alarms.scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.component?.className == MyAlarm::class.java.name }
            .map { (it.triggerAtTime - from + 500) / 1000 }
        assertEquals(listOf(seconds), due)
    }

    private fun inContainer(): Fragment? = controller.get().supportFragmentManager.findFragmentById(R.id.container)

    private fun openDetailFromConnect(): OpenConnectFragment {
        println("DBG before " + controller.get().supportFragmentManager.fragments + " " + (inContainer() as ConnectFragment).binding.connectDetail.visibility)
        (inContainer() as ConnectFragment).binding.connectDetail.performClick()
        idle()
        println("DBG after " + controller.get().supportFragmentManager.fragments)
        return inContainer() as OpenConnectFragment
    }

    /** Chooses a server and connects as the app does; the first CONNECTED opens the detail screen. */
    private fun connect(): OpenConnectFragment {
        controller = TestSupport.launchMain()
        // Animations move the clock only as the test does, so times are exact.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val activity = controller.get()
        ViewModelProvider(activity)[ShareViewModel::class.java].execute(
            Server("2", "a0453be8-ad7e-4020-844e-92cbbb014ec7", "DE Frankfurt", "Germany", "de",
                "Frankfurt", false, false, "de1.vpn.localhost")
        )
        idle()
        find(activity.supportFragmentManager, ConnectFragment::class.java)!!.binding.connectBtn.performClick()
        // The system asks for VPN consent, and the user grants it.
        val consent = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null)
        val control = startedActivity(VpnProfileControlActivity::class.java.name)
        Robolectric.buildActivity(VpnProfileControlActivity::class.java, control).setup()
        val service = shadowOf(app).nextStartedService
        assertEquals(CharonVpnService::class.java.name, service.component?.className)
        Robolectric.buildService(CharonVpnService::class.java, service).create().startCommand(0, 1)
        idle(1_000)
        return inContainer() as OpenConnectFragment
    }

    private fun startedActivity(className: String): Intent {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("$className not started")
            if (intent.component?.className == className) return intent
        }
    }

    private fun <T : Fragment> find(fm: FragmentManager, cls: Class<T>): T? {
        for (f in fm.fragments) {
            if (cls.isInstance(f)) return cls.cast(f)
            find(f.childFragmentManager, cls)?.let { return it }
        }
        return null
    }
}

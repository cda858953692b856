/*
 * Connects to a fixed server through TestSupport.connectAsApp. It then fires by hand the alarms
 * the app scheduled: first the MyAlarm alarm set by the detail screen, then the
 * NotificationReceiver alarm that MyAlarm sets in turn. The test checks the posted notice, then
 * runs the DISCONNECT service intent that follows it and checks that the VPN state becomes
 * DISABLED. scheduled() finds an alarm by the receiver class of its pending intent. tearDown
 * destroys the activity that connect() created, so connect() must run in every test.
 */
package com.fensaria.vpn

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.fragment.app.Fragment
import com.fensaria.vpn.TestSupport.idle
import com.fensaria.vpn.domain.model.Server
import com.fensaria.vpn.presentation.ui.MainActivity
import com.fensaria.vpn.presentation.ui.notify.MyAlarm
import com.fensaria.vpn.presentation.ui.notify.NotificationReceiver
import com.fensaria.vpn.presentation.ui.openconnect.OpenConnectFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.strongswan.android.logic.CharonVpnService
import org.strongswan.android.logic.VpnStateService

/** The free time is over – the alarm of the detail screen posts the notice and ends the connection. */
@RunWith(RobolectricTestRunner::class)
class TimeOverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    @Test
    fun alarmPostsNoticeAndEndsConnection() {
        connect()
        assertTrue(inContainer() is OpenConnectFragment)
        // No notice exists yet, so the one read later can come only from the alarms fired below.
        assertTrue(notifications.allNotifications.isEmpty())

        // The system fires the detail screen's alarm, then the notice alarm that it sets for now.
        alarms.fireAlarm(scheduled(MyAlarm::class.java))
        idle()
        val noticeAlarm = scheduled(NotificationReceiver::class.java)
        // The notice alarm is due at or before now, so it fires as soon as MyAlarm has run.
        assertTrue(noticeAlarm.triggerAtTime <= System.currentTimeMillis())
        alarms.fireAlarm(noticeAlarm)
        idle()
        val notice = notifications.allNotifications.single()
        assertEquals("Your Time Is Over!", notice.extras.getString(Notification.EXTRA_TITLE))

        // The stop request is the next service started after the alarms, and the test runs it by
        // hand as the system would.
        val stop = shadowOf(app).nextStartedService
        assertEquals(CharonVpnService.DISCONNECT_ACTION, stop.action)
        Robolectric.buildService(CharonVpnService::class.java, stop).create().startCommand(0, 1)
        idle(1_000)
        assertEquals(VpnStateService.State.DISABLED, VpnStateService.getState())
    }

    /**
     * single() fails if the receiver has no scheduled alarm or has more than one, so a duplicate
     * schedule also breaks the test.
     */
    private fun scheduled(receiver: Class<*>) =
        alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

    private fun inContainer(): Fragment? = controller.get().supportFragmentManager.findFragmentById(R.id.container)

    /** Chooses a server and connects as the app does; the first CONNECTED opens the detail screen. */
    private fun connect() {
        controller = TestSupport.launchMain()
        TestSupport.connectAsApp(controller.get(),
            Server("3", "a1eb1e12-55b2-4832-9061-a3c24510a1c9", "GB London", "United Kingdom", "gb",
                "London", false, false, "gb1.vpn.localhost")
        )
    }
}

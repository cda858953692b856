/*
 * Helpers shared by the tests and StartApp, all of which drive Robolectric's main looper by hand.
 * idle moves its clock. waitUntil and settle alternate 20 ms of real sleep with 50 ms of looper
 * time, so background threads such as network calls can answer between steps. prepare must run
 * before any launch: it starts the API server on PORT, makes Lottie tasks run inline and sets
 * ANDROID_ID. Connecting goes through connectAsApp, and launchDisconnected and closeDisconnected
 * end any connection that the static VpnStateService.getState() reports, both before a launch and
 * after a test.
 */
package com.fensaria.vpn

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieTask
import com.fensaria.vpn.domain.model.Server
import com.fensaria.vpn.presentation.ui.MainActivity
import com.fensaria.vpn.presentation.ui.MainTabFragment
import com.fensaria.vpn.presentation.ui.ShareViewModel
import com.fensaria.vpn.presentation.ui.connect.ConnectFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import org.strongswan.android.logic.CharonVpnService
import org.strongswan.android.logic.VpnStateService
import org.strongswan.android.ui.VpnProfileControlActivity
import standin.server.ApiStandInServer
import java.time.Duration

/** What the tests and the start command share: the API stand-in, the launch, the main looper. */
object TestSupport {
    const val PORT = 18089
    /**
     * prepare() writes this as ANDROID_ID, and StartTest asks the repository for the user of the
     * same id.
     */
    const val DEVICE_ID = "robolectric-device-1"

    /** Runs the main looper for [ms] of its clock. */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until [condition] holds, giving background threads (network) real time. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // The deadline is wall-clock time, while each pass moves the looper 50 ms after 20 ms of
        // sleep; a 10 s timeout is therefore at most 500 passes, or up to about 25 s of looper
        // time.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            // Throwing AssertionError makes a timeout fail the test like any failed assert.
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(20)
            idle(50)
        }
    }

    /** Runs the main looper for [ms] of real time, so that background work can answer meanwhile. */
    fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle(50)
        }
    }

    /** Starts the API stand-in and gives the device the id that a real one has. */
    fun prepare() {
        ApiStandInServer.start(PORT)
        // Lottie tasks run on this executor; running them on the calling thread finishes them
        // inside the test's own steps instead of on a thread that the looper does not wait for.
        LottieTask.EXECUTOR = java.util.concurrent.Executor { it.run() }
        // Gives every run the same known ANDROID_ID, so the user that the API returns for it can
        // be predicted.
        Settings.Secure.putString(
            RuntimeEnvironment.getApplication().contentResolver,
            Settings.Secure.ANDROID_ID, DEVICE_ID
        )
    }

    /** The same set-up as [prepare], with frames that run only as the test moves the main looper's clock. */
    fun preparePaused() {
        prepare()
        // Unpaused, Robolectric's choreographer moves the clock one frame at each vsync and runs the frame at
        // once, so AnimatedButton's sweep, which starts itself again on end (Robolectric caps only INFINITE
        // repeats), never lets the main looper go idle. Paused, frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
    }

    /** Takes the device off the network: ad requests then fail, as they do offline. */
    fun offline() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        .setActiveNetworkInfo(null)

    /** How many ad requests have failed since the logs were last cleared (the ad stand-in logs each). */
    fun failedAdRequests() = ShadowLog.getLogsForTag("Ads").size

    /** Launches MainActivity as the launcher does and runs the splash until the main tabs show. */
    fun launchMain(): ActivityController<MainActivity> {
        prepare()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Uses the default 10 s of real time for the splash to hand over to the tabs.
        waitUntil { currentScreen(controller.get()) is MainTabFragment }
        return controller
    }

    /** The fragment that the navigation host shows. */
    fun currentScreen(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment

    /** Chooses [server] and connects as the app does: taps Connect, grants VPN consent, runs what the system starts. */
    fun connectAsApp(activity: MainActivity, server: Server) {
        val app = RuntimeEnvironment.getApplication()
        // Setting the server through the shared view model skips the server screens; idle lets the
        // Connect page take it up before the tap.
        ViewModelProvider(activity)[ShareViewModel::class.java].execute(server)
        idle()
        // findConnect searches the whole fragment tree, because Connect sits in the tabs' child
        // manager; the !! fails if no Connect fragment is attached.
        findConnect(activity.supportFragmentManager)!!.binding.connectBtn.performClick()
        // The system asks for VPN consent, and the user grants it.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        var control: Intent
        // Skips activities started before the control activity. When the queue runs empty, the
        // null that comes back cannot be held by the non-null control, so the loop ends with an
        // exception instead of spinning.
        do control = shadowOf(app).nextStartedActivity
        while (control.component?.className != VpnProfileControlActivity::class.java.name)
        Robolectric.buildActivity(VpnProfileControlActivity::class.java, control).setup()
        // Builds the service from the intent that the control activity started and delivers one
        // start command, as the system would; 1 s of looper time then lets the state move on.
        Robolectric.buildService(CharonVpnService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        idle(1_000)
    }

    /** The first ConnectFragment in [fm] or below it. */
    private fun findConnect(fm: FragmentManager): ConnectFragment? {
        // Depth-first: each fragment is checked, then its children, before the next sibling, and
        // the first match is returned.
        for (f in fm.fragments) (f as? ConnectFragment ?: findConnect(f.childFragmentManager))?.let { return it }
        return null
    }

    /** Ends a connection that is up as the DISCONNECT action does (MyAlarm sends it), then runs the looper [settleMs]. */
    fun disconnect(settleMs: Long) {
        // DISABLED means there is nothing to end, so no service is built and the looper does not
        // run.
        if (VpnStateService.getState() == VpnStateService.State.DISABLED) return
        val intent = Intent(RuntimeEnvironment.getApplication(), CharonVpnService::class.java)
            .setAction(CharonVpnService.DISCONNECT_ACTION)
        // Delivers DISCONNECT_ACTION to a freshly built service, the same intent that TimeOverTest
        // sees the app send.
        Robolectric.buildService(CharonVpnService::class.java, intent).create().startCommand(0, 1)
        idle(settleMs)
    }

    /** Ends a connection that an earlier test left ([disconnect]), runs [beforeLaunch], then [launchMain]. */
    fun launchDisconnected(settleMs: Long, beforeLaunch: () -> Unit = {}): ActivityController<MainActivity> {
        disconnect(settleMs)
        // beforeLaunch runs after the disconnect and before launchMain calls prepare(), so
        // anything it seeds is in place for the splash.
        beforeLaunch()
        return launchMain()
    }

    /** Ends the test's connection ([disconnect]), then closes the activity of [controller]. */
    fun closeDisconnected(controller: ActivityController<MainActivity>, settleMs: Long) {
        disconnect(settleMs)
        controller.pause().stop().destroy()
    }
}

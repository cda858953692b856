package com.fensaria.vpn

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieTask
import com.fensaria.vpn.presentation.ui.MainActivity
import com.fensaria.vpn.presentation.ui.MainTabFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.server.ApiStandInServer
import java.time.Duration

/** What the tests and the start command share: the API stand-in, the launch, the main looper. */
object TestSupport {
    const val PORT = 18089
    const val DEVICE_ID = "robolectric-device-1"

    /** Runs the main looper for [ms] of its clock. */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until [condition] holds, giving background threads (network) real time. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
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
        LottieTask.EXECUTOR = java.util.concurrent.Executor { it.run() }
        Settings.Secure.putString(
            RuntimeEnvironment.getApplication().contentResolver,
            Settings.Secure.ANDROID_ID, DEVICE_ID
        )
    }

    /** Launches MainActivity as the launcher does and runs the splash until the main tabs show. */
    fun launchMain(): ActivityController<MainActivity> {
        prepare()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        waitUntil { currentScreen(controller.get()) is MainTabFragment }
        return controller
    }

    /** The fragment that the navigation host shows. */
    fun currentScreen(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment
}

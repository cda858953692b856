/*
 * Launches MainActivity with the launcher intent and checks what the splash does before the main
 * tabs appear. The first test seeds an open count of 4 and a premium flag, and waits for the user.
 * It checks that the splash still shows at 1400 ms and the tabs show soon after 1600 ms. It then
 * compares the user with one that the repository, taken from the generated Hilt component, creates
 * for the same device id. The second test swaps the process-wide device id for an empty one by
 * reflection and restores it afterwards.
 */
package com.fensaria.vpn

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.fensaria.vpn.TestSupport.currentScreen
import com.fensaria.vpn.TestSupport.idle
import com.fensaria.vpn.TestSupport.waitUntil
import com.fensaria.vpn.domain.repository.UserRepository
import com.fensaria.vpn.presentation.DaggerMyApp_HiltComponents_SingletonC
import com.fensaria.vpn.presentation.MyApp
import com.fensaria.vpn.presentation.ui.MainActivity
import com.fensaria.vpn.presentation.ui.MainTabFragment
import com.fensaria.vpn.presentation.ui.ShareViewModel
import com.fensaria.vpn.presentation.ui.splash.SplashFragment
import com.fensaria.vpn.presentation.utils.AppConstants
import com.fensaria.vpn.presentation.utils.PreferenceUtils
import com.fensaria.vpn.presentation.utils.Util
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The splash gets this device's user, counts the open, restores purchases and shows the tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val appOpenKey = "com.turbo.vpn.free.vpn.appOpen"

    private fun launch(): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun shareViewModel(activity: MainActivity) = ViewModelProvider(activity).get(ShareViewModel::class.java)

    @Test
    fun splashSetsDeviceUserCountsOpenRestoresUnpaidAndShowsTabsAfterDelay() {
        TestSupport.prepare()
        PreferenceUtils.setSharedPreference(appOpenKey, 4)
        PreferenceUtils.setSharedPreference(AppConstants.PREMIUM, true)
        val activity = launch()
        val share = shareViewModel(activity)
        waitUntil { share.userLiveData.value != null }
        // This line and idle(200) below bracket the splash delay: the splash still shows after
        // 1400 ms, and the tabs must show after 200 ms more plus up to 2 s of real time.
        idle(1400)
        assertTrue(currentScreen(activity) is SplashFragment)
        idle(200)
        waitUntil(2_000) { currentScreen(activity) is MainTabFragment }

        val component = (RuntimeEnvironment.getApplication() as MyApp).generatedComponent()
            as DaggerMyApp_HiltComponents_SingletonC
        // Takes the UserRepository from the app's generated component, so the expected user comes
        // from the same code path that the splash uses.
        val repository = component.SwitchingProvider<UserRepository>(1).get()
        // Asking again with DEVICE_ID gives the id that belongs to this device; equal ids show
        // that the splash used this device's id.
        val deviceUser = runBlocking { repository.createAnonymousUser(mapOf("device_id" to TestSupport.DEVICE_ID)) }
        assertEquals(deviceUser.id, share.userLiveData.value!!.id)
        // The seeded 4 plus one counted launch gives 5.
        assertEquals(5, PreferenceUtils.getIntegerSharedPreference(appOpenKey, 0))
        // PREMIUM was seeded true; restoring purchases with nothing bought turns it false.
        assertFalse(PreferenceUtils.getBooleanSharedPreference(AppConstants.PREMIUM, false))
    }

    @Test
    fun refusedDeviceIdStillShowsTabsWithoutUser() {
        TestSupport.prepare()
        // The device id is read once per process; this run's device has an id the API refuses (empty).
        val delegate = Util::class.java.getDeclaredField("anonymousId\$delegate").apply { isAccessible = true }.get(null)
        val value = delegate.javaClass.getDeclaredField("_value").apply { isAccessible = true }
        val kept = value.get(delegate)
        value.set(delegate, "")
        try {
            val activity = launch()
            waitUntil { currentScreen(activity) is MainTabFragment }
            // With the id refused no user is set, yet the tabs still show.
            assertNull(shareViewModel(activity).userLiveData.value)
        } finally {
            value.set(delegate, kept)
        }
    }
}

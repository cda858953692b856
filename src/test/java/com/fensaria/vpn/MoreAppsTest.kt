/*
 * Tests MoreAppsDialog, opened once against the app's more-apps URL and once against a local port
 * where nothing answers. Opening the dialog shows two dialogs, a progress dialog and the list.
 * Once the adapter arrives, the progress dialog must be gone, the names must be in order and the
 * first row's logo must load. Tapping that row must start a view intent to its store page, while a
 * failed load closes both dialogs. Each test launches its own main activity and tears it down
 * afterwards.
 */
package com.fensaria.vpn

import android.app.Dialog
import android.content.Intent
import com.fensaria.vpn.TestSupport.idle
import com.fensaria.vpn.TestSupport.waitUntil
import com.fensaria.vpn.presentation.ui.MainActivity
import com.fensaria.vpn.presentation.ui.more.MoreAppsAdapter
import com.fensaria.vpn.presentation.ui.more.MoreAppsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The more-apps dialog lists the apps of the more-apps server, newest first; a tap opens the store. */
@RunWith(RobolectricTestRunner::class)
class MoreAppsTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        controller = TestSupport.launchMain()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    @Test
    fun listShowsNewestFirstWithLogosAndTapOpensStore() {
        // The instance is read before opening so that its fields can be inspected after the call.
        val more = MoreAppsDialog.getInstance()
        val dialogs = open(activity.getString(R.string.more_apps_url))
        // moreAppsAdapter stays null until the list has loaded, so it serves as the signal that
        // the names can be checked.
        waitUntil { more.moreAppsAdapter != null }
        assertEquals(listOf("Phone Cleaner", "Doc Scanner", "Weather Now", "Quick Notes"), more.name)
        assertTrue(dialogs.last().isShowing)
        assertFalse(dialogs.first().isShowing)

        // idle(100) gives the list time to lay out, so position 0 has a bound view holder.
        idle(100)
        val first = more.mRecyclerView.findViewHolderForAdapterPosition(0) as MoreAppsAdapter.ViewHolder
        assertEquals("Phone Cleaner", first.mTextView.text.toString())
        waitUntil { first.mImageView.drawable != null }

        // Drains the activities started earlier, so the next one read is the one started by this
        // click.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        first.adLayout.performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.example.cleaner", store.dataString)
    }

    @Test
    fun listThatCannotBeLoadedClosesTheDialog() {
        // Nothing listens on port 1 here, so the request fails and both dialogs must close.
        val dialogs = open("http://localhost:1/")
        waitUntil { dialogs.none { it.isShowing } }
    }

    /** Opens the dialog as OpenConnectFragment does; returns the dialogs it shows (progress, list). */
    private fun open(apiUrl: String): List<Dialog> {
        // ShadowDialog keeps every dialog shown during the test, so counting them before the call
        // lets drop keep only the dialogs this open added.
        val before = ShadowDialog.getShownDialogs().size
        MoreAppsDialog.getInstance().openMoreAppsDialog(activity, apiUrl)
        val shown = ShadowDialog.getShownDialogs().drop(before)
        assertEquals(2, shown.size)
        assertTrue(shown.all { it.isShowing })
        return shown
    }
}

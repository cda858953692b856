/*
 * Covers the server list reached from the Connect page: choosing a server, the premium and
 * recommended branches, the block while connected, and ad retries while offline. Each test starts
 * from MainActivity past the splash, after any connection reported by the static
 * VpnStateService.getState() has been ended, and closes the same way. pick() opens the list
 * through openList(), finds the row by country in the adapter's servers and clicks it; a server's
 * row sits one adapter position after its index. shown() reads the fragment in R.id.container, and
 * connectPage() reads the Connect tab inside MainTabFragment.
 */
package com.fensaria.vpn

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fensaria.vpn.TestSupport.idle
import com.fensaria.vpn.TestSupport.waitUntil
import com.fensaria.vpn.domain.model.Server
import com.fensaria.vpn.presentation.ui.MainActivity
import com.fensaria.vpn.presentation.ui.MainTabFragment
import com.fensaria.vpn.presentation.ui.connect.ConnectFragment
import com.fensaria.vpn.presentation.ui.market.ActivityRemote
import com.fensaria.vpn.presentation.ui.servers.ServersFragment
import com.fensaria.vpn.presentation.ui.servers.tab.TabAdapter
import com.fensaria.vpn.presentation.ui.servers.tab.TabFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.strongswan.android.data.VpnProfileDataSource
import org.strongswan.android.logic.CharonVpnService
import org.strongswan.android.logic.VpnStateService
import org.strongswan.android.ui.VpnProfileControlActivity

@RunWith(RobolectricTestRunner::class)
class ServersTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun start() {
        controller = TestSupport.launchDisconnected(1_500)
    }

    @After
    fun end() = TestSupport.closeDisconnected(controller, 1_500)

    @Test
    fun chosenServerBecomesTheDraftShownOnConnect() {
        pick(connectPage(), "Germany")

        val connect = shown() as ConnectFragment
        assertEquals("Germany", title(connect))
        val draft = Server.getDraft()!!
        assertEquals("DE Frankfurt", draft.name)
        // The draft holds only the profile's uuid; reading the gateway from the saved VPN profile
        // also proves that choosing stored a profile, since !! fails otherwise.
        assertEquals("de1.vpn.localhost", VpnProfileDataSource(app).getVpnProfile(draft.uuid)!!.gateway)
        // The Connect page of the tabs follows the choice as well.
        assertEquals("Germany", title(connectPage()))
        // Opened again, the list checks the chosen server only.
        val list = openList(connect)
        // Server index i sits at adapter position i + 1. Rows that are not laid out give null and
        // mapNotNull drops them, so only bound rows are checked.
        val rows = (list.adapter as TabAdapter).servers.indices.mapNotNull { list.findViewHolderForAdapterPosition(it + 1)?.itemView }
        assertEquals(listOf("Germany"), rows.filter { it.findViewById<View>(R.id.server_item).isSelected }
            .map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
    }

    @Test
    fun premiumRecommendedAndConnectedBranches() {
        // A premium server without premium: back on Connect, nothing chosen.
        pick(connectPage(), "France")
        val connect = shown() as ConnectFragment
        // After each branch the test reuses the shown Connect fragment for the next pick.
        assertNull(Server.getDraft())
        assertEquals(app.getString(R.string.select_the_fastest_server), title(connect))

        // A recommended server without premium: the paywall opens, nothing chosen.
        pick(connect, "United States")
        assertEquals(ActivityRemote::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(Server.getDraft())

        // While connected the list does not open; a warning says why.
        (shown() as ServersFragment).binding.btnLeft.performClick()
        idle()
        // btnLeft has just taken the list back to Connect; this pick gives the draft that Connect
        // then connects to.
        pick(shown() as ConnectFragment, "Netherlands")
        val chosen = shown() as ConnectFragment
        chosen.binding.connectBtn.performClick()
        // The system asks for VPN consent; the user agrees.
        shadowOf(activity).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK, null)
        Robolectric.buildActivity(VpnProfileControlActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        Robolectric.buildService(CharonVpnService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The service moves through its states on the main looper, so 1.5 s of looper time runs
        // before the state is checked.
        idle(1_500)
        assertEquals(VpnStateService.State.CONNECTED, VpnStateService.getState())
        val page = connectPage()
        page.binding.btnServers.performClick()
        idle()
        assertEquals(app.getString(R.string.server_click_error), ShadowToast.getTextOfLatestToast())
        // While connected, the tap must not put the list in the container; only the toast answers
        // it.
        assertTrue(shown() !is ServersFragment)
    }

    @Test
    fun offlineTheListRetriesItsAdOnlyWhileItIsOpen() {
        TestSupport.offline()
        openList(connectPage())
        idle(1_000)
        (shown() as ServersFragment).binding.btnLeft.performClick()
        idle(1_000)
        assertTrue(shown() is ConnectFragment)
        // The screens still open ask again every 30 s; the list that is gone asks no more.
        ShadowLog.clear()
        idle(30_000)
        // The bound of 2 in 30 s leaves room for the retries of the screens still open. A list
        // that kept asking after it closed would add more failures to the count.
        assertTrue(TestSupport.failedAdRequests() <= 2)
    }

    /** The Connect page of the main tabs. */
    private fun connectPage() = (TestSupport.currentScreen(activity) as MainTabFragment)
        .childFragmentManager.fragments.filterIsInstance<ConnectFragment>().single()

    /** The screen the code replaced into the activity's container, if any. */
    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.container)

    private fun title(connect: ConnectFragment) =
        connect.binding.btnServers.findViewById<TextView>(R.id.tv_title).text.toString()

    /** Opens the list with Connect's server button; returns it once it shows the servers. */
    private fun openList(from: ConnectFragment): RecyclerView {
        from.binding.btnServers.performClick()
        idle()
        // The rows live in a TabFragment inside ServersFragment; single() fails if there is none
        // or more than one.
        val page = (shown() as ServersFragment).childFragmentManager.fragments.filterIsInstance<TabFragment>().single()
        val list = page.binding.recyclerView
        // The list fills from the network on another thread, so waitUntil gives it real time; a
        // bound holder at position 1 means the first server row is laid out.
        waitUntil { list.adapter!!.itemCount > 0 && list.findViewHolderForAdapterPosition(1) != null }
        return list
    }

    /** Opens the list and taps the row of the country's server. */
    private fun pick(from: ConnectFragment, country: String) {
        val list = openList(from)
        // indexOfFirst gives -1 when no server has the country, so the position becomes 0 and that
        // row is clicked instead; otherwise the + 1 skips position 0.
        val position = (list.adapter as TabAdapter).servers.indexOfFirst { it.country == country } + 1
        // The row may be off screen; scrolling and then waiting for its holder makes the click
        // land on a laid-out view.
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }
}

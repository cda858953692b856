/*
 * Exercises the Connect page end to end: a server is picked from the list the Connect page opens,
 * Connect is tapped and the system VPN consent is answered. The strongSwan profile activity and
 * CharonVpnService are then run by hand from the intents the app queued. Every test starts from a
 * launched, disconnected main activity and ends by closing it the same way. The checks cover the
 * sequence of status texts, the detail screen after the first connection, the paths without a
 * server or without consent, and the traffic totals read back over HTTP from the local server.
 */
package com.fensaria.vpn

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.fensaria.vpn.TestSupport.disconnect
import com.fensaria.vpn.TestSupport.idle
import com.fensaria.vpn.TestSupport.waitUntil
import com.fensaria.vpn.domain.model.Server
import com.fensaria.vpn.presentation.ui.MainActivity
import com.fensaria.vpn.presentation.ui.MainTabFragment
import com.fensaria.vpn.presentation.ui.ShareViewModel
import com.fensaria.vpn.presentation.ui.connect.ConnectFragment
import com.fensaria.vpn.presentation.ui.openconnect.OpenConnectFragment
import com.fensaria.vpn.presentation.ui.servers.ServersFragment
import com.fensaria.vpn.presentation.ui.servers.tab.TabAdapter
import com.fensaria.vpn.presentation.ui.servers.tab.TabFragment
import com.google.gson.JsonParser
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
import org.robolectric.shadows.ShadowTrafficStats
import org.strongswan.android.logic.CharonVpnService
import org.strongswan.android.logic.VpnStateService
import org.strongswan.android.ui.VpnProfileControlActivity
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun start() {
        // getDeclaredField(...).get(null) reads a static field, so the listener list is shared by
        // every test in the process and must be emptied before each launch.
        controller = TestSupport.launchDisconnected(1_100) {
            // Models of activities that earlier tests left open would still take the engine's traffic.
            (VpnStateService::class.java.getDeclaredField("mListeners").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        }
    }

    @After
    fun end() = TestSupport.closeDisconnected(controller, 1_100)

    @Test
    fun connectAndDisconnect() {
        val connect = chooseServer()
        val status = mutableListOf<String>()
        // Records every text the status view takes, in order, so that later checks can test the
        // sequence rather than only the final text.
        connect.binding.statusText.doAfterTextChanged { status += it.toString() }
        val start = connect(connect)!!
        assertEquals(VpnProfileControlActivity.START_PROFILE, start.action)
        // The profile id in the start intent must equal the uuid of Server.getDraft(), which is
        // the server picked in chooseServer.
        assertEquals(Server.getDraft()!!.uuid, start.getStringExtra(VpnProfileControlActivity.EXTRA_VPN_PROFILE_ID))

        // Progress while connecting, then connected; the first connection opens the detail screen.
        val connecting = status.indexOfFirst { it.matches(Regex(app.getString(R.string.connecting, "\\d+%"))) }
        // The connecting text is matched as a regex with \d+% in place of the percentage, so "45%"
        // would match; the connected text must appear later in the list than the first progress
        // text.
        assertTrue(connecting >= 0 && status.indexOf(app.getString(R.string.connect_Suc)) > connecting)
        assertEquals(View.VISIBLE, connect.binding.viewProgress.visibility)
        assertTrue(shown() is OpenConnectFragment)
        val page = connectPage()
        assertEquals(app.getString(R.string.secured), page.binding.secureText.text.toString())
        assertEquals(R.drawable.ic_insurance, shadowOf(page.binding.secureImg.drawable).createdFromResId)

        disconnect(1_100)
        assertEquals(app.getString(R.string.noSecured), page.binding.secureText.text.toString())
        assertEquals(R.drawable.shield, shadowOf(page.binding.secureImg.drawable).createdFromResId)
    }

    @Test
    fun withoutServerTheListOpensAndWithoutConsentNothingStarts() {
        // With no server chosen, connect returns null because nothing is started after the tap,
        // and the app shows the server list instead.
        assertNull(connect(connectPage()))
        assertTrue(shown() is ServersFragment)

        (shown() as ServersFragment).binding.btnLeft.performClick()
        idle()
        val connect = chooseServer()
        // RESULT_CANCELED answers the consent request with a refusal, so no start intent follows
        // and the engine stays DISABLED.
        assertNull(connect(connect, Activity.RESULT_CANCELED))
        assertEquals(VpnStateService.State.DISABLED, VpnStateService.getState())
        assertEquals(View.VISIBLE, connect.binding.backImage.visibility)
    }

    @Test
    fun trafficOfAConnectionIsAddedToTheUsersTotals() {
        // The user id comes from the user loaded into the shared view model; the two !! operators
        // fail the test if either the user or its id is missing.
        val userId = ViewModelProvider(activity)[ShareViewModel::class.java].userLiveData.value!!.id!!
        val (upload, download) = totals(userId)
        // Setting the totals before connecting fixes the baseline: the later values of 4_000 and
        // 25_000 mean 3_000 bytes sent and 20_000 bytes received during this connection.
        ShadowTrafficStats.setTotalTxBytes(1_000)
        ShadowTrafficStats.setTotalRxBytes(5_000)
        connect(chooseServer())
        assertEquals(VpnStateService.State.CONNECTED, VpnStateService.getState())
        // The device sends and receives through the tunnel, then the connection ends.
        ShadowTrafficStats.setTotalTxBytes(4_000)
        ShadowTrafficStats.setTotalRxBytes(25_000)
        disconnect(1_100)

        // At least this connection's traffic (an earlier test may have left some uncounted).
        waitUntil { totals(userId).let { it.first >= upload + 3_000 && it.second >= download + 20_000 } }
    }

    /** The Connect page of the main tabs. */
    private fun connectPage() = (TestSupport.currentScreen(activity) as MainTabFragment)
        .childFragmentManager.fragments.filterIsInstance<ConnectFragment>().single()

    /** The screen the code replaced into the activity's container, if any. */
    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.container)

    /** Chooses a server in the list that Connect's server button opens; returns the Connect shown after. */
    private fun chooseServer(): ConnectFragment {
        // Tapping the server button replaces the container with ServersFragment; idle runs that
        // transaction before the cast below.
        connectPage().binding.btnServers.performClick()
        idle()
        val page = (shown() as ServersFragment).childFragmentManager.fragments.filterIsInstance<TabFragment>().single()
        val list = page.binding.recyclerView
        waitUntil { list.adapter!!.itemCount > 0 }
        // Adapter positions run one ahead of indexes in servers, so Germany at index 2 is clicked
        // at position 3; if no German server exists, indexOfFirst gives -1 and position becomes 0.
        val position = (list.adapter as TabAdapter).servers.indexOfFirst { it.country == "Germany" } + 1
        // The row may not be bound yet, so polling until its view holder exists keeps the click
        // from hitting null.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        return shown() as ConnectFragment
    }

    /** Taps Connect, answers the system's VPN consent and runs what that starts; returns the start intent. */
    private fun connect(from: ConnectFragment, consent: Int = Activity.RESULT_OK): Intent? {
        from.binding.connectBtn.performClick()
        // The first activity started after the tap is the consent request; receiveResult hands it
        // back with the chosen result code, as the system would.
        shadowOf(activity).receiveResult(shadowOf(app).nextStartedActivity, consent, null)
        idle()
        // Null means nothing was started after consent, and callers read that as no connection.
        val start = shadowOf(app).nextStartedActivity ?: return null
        // Robolectric runs neither the profile activity nor the service by itself, so both are
        // built from the intents the app queued; startCommand(0, 1) passes flags 0 and start id 1.
        Robolectric.buildActivity(VpnProfileControlActivity::class.java, start).setup()
        Robolectric.buildService(CharonVpnService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        idle(1_100)
        return start
    }

    /** The user's traffic totals as the API stand-in keeps them. */
    private fun totals(userId: String): Pair<Long, Long> {
        // POSTs a JSON body with the user id and reads data.totalUpload and data.totalDownload
        // from the reply; a missing field or a reply that is not JSON throws and fails the test.
        val http = URL("http://localhost:${TestSupport.PORT}/api/user/profile").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { it.write("{\"user_id\":\"$userId\"}".toByteArray()) }
        val user = JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject["data"].asJsonObject
        return Pair(user["totalUpload"].asLong, user["totalDownload"].asLong)
    }
}

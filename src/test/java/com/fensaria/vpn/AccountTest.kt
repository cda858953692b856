/*
 * Robolectric tests of the account screens, driven through the real UI. Each test launches
 * MainActivity with TestSupport.launchMain, taps views and types text as a user would, and waits
 * with idle() or waitUntil before checking which screen is current. ApiStandInServer is queried
 * for the code issued to an address, so the test can type the right code or a deliberately wrong
 * one. The helpers chain the steps: profile opens the tab, askCode goes from it to the e-mail
 * screen, send submits an address, and enterCode types the code.
 */
package com.fensaria.vpn

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.fensaria.vpn.TestSupport.currentScreen
import com.fensaria.vpn.TestSupport.idle
import com.fensaria.vpn.TestSupport.waitUntil
import com.fensaria.vpn.presentation.ui.MainActivity
import com.fensaria.vpn.presentation.ui.MainTabFragment
import com.fensaria.vpn.presentation.ui.PolicyFragment
import com.fensaria.vpn.presentation.ui.ShareViewModel
import com.fensaria.vpn.presentation.ui.newpassword.NewPasswordFragment
import com.fensaria.vpn.presentation.ui.otp.ConfirmOTPFragment
import com.fensaria.vpn.presentation.ui.otp.OTPFragment
import com.fensaria.vpn.presentation.ui.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import standin.server.ApiStandInServer
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * Read fresh on each access from the ShareViewModel scoped to the activity, the same instance
     * ProfileFragment reads, so it reflects the latest sign-in.
     */
    private val user get() = ViewModelProvider(activity).get(ShareViewModel::class.java).userLiveData.value

    @Before
    fun start() {
        controller = TestSupport.launchMain()
    }

    @After
    fun end() {
        // Takes the activity through the rest of its lifecycle, so the next test starts from a new
        // launch.
        controller.pause().stop().destroy()
    }

    @Test
    fun signInByEmailCodeShowsTheUserOnTheProfile() {
        // A random address on each run, so no code or account left by another test can match it.
        val email = "user-${UUID.randomUUID()}@example.com"
        // The anonymous user of this device is not signed in.
        assertEquals(app.getString(R.string.not_signed_in), profile().binding.tvEmail.text.toString())

        val confirm = askCode(email) as ConfirmOTPFragment
        // The code may be issued after the screen change returns, so the test waits until one
        // exists for this address before typing it.
        waitUntil { ApiStandInServer.codeFor(email) != null }
        enterCode(confirm, ApiStandInServer.codeFor(email)!!)

        // A correct code ends on the main tabs; only then is the user in ShareViewModel expected
        // to carry the e-mail.
        waitUntil { currentScreen(activity) is MainTabFragment }
        assertEquals(email, user!!.email)
        val profile = profile()
        assertEquals(email, profile.binding.tvEmail.text.toString())
        assertEquals(app.getString(R.string.log_out), profile.binding.tvLogout.text.toString())

        // A signed-in user edits the password on its own screen.
        profile.binding.tvEdit.performClick()
        idle()
        assertTrue(currentScreen(activity) is NewPasswordFragment)
    }

    @Test
    fun malformedEmailAndWrongCodeAreRefused() {
        // The anonymous user's id, compared at the end to show that a wrong code leaves the user
        // unchanged.
        val anonymous = user!!.id
        // A malformed e-mail: a message, no code sent, the screen stays.
        val malformed = "user-${UUID.randomUUID()}.example.com"
        assertTrue(askCode(malformed) is OTPFragment)
        assertEquals(app.getString(R.string.otp_invalid_email), snackbarText())
        // A null code shows that no code was issued for the refused address.
        assertNull(ApiStandInServer.codeFor(malformed))

        // A wrong code: the server's refusal shows, the user stays the anonymous one.
        val email = "user-${UUID.randomUUID()}@example.com"
        // The refused attempt left the e-mail screen open, so send is called on it directly
        // instead of going back through the profile.
        val confirm = send(currentScreen(activity) as OTPFragment, email) as ConfirmOTPFragment
        waitUntil { ApiStandInServer.codeFor(email) != null }
        val issued = ApiStandInServer.codeFor(email)!!
        // Each digit is moved up by one modulo ten, so every position differs from the issued
        // code; for example, 4829 becomes 5930 and 9 wraps to 0.
        enterCode(confirm, issued.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        waitUntil { snackbarText() != null }
        assertEquals("Wrong code", snackbarText())
        assertTrue(currentScreen(activity) is ConfirmOTPFragment)
        // The same id as at the start shows that the refused code did not replace the anonymous
        // user.
        assertEquals(anonymous, user!!.id)
    }

    @Test
    fun policyOpensFromTheSignInScreenAndGoesBack() {
        // A null e-mail stops on the e-mail screen without submitting anything.
        val otp = askCode(null) as OTPFragment
        otp.binding.tvPrivatePolicy.performClick()
        idle()
        val policy = currentScreen(activity) as PolicyFragment
        // The back button is found by the btnLeft id inside the toolbar view, because the toolbar
        // offers no accessor for it.
        policy.binding.toolbar.findViewById<android.view.View>(R.id.btnLeft).performClick()
        idle()
        assertTrue(currentScreen(activity) is OTPFragment)
    }

    /** Opens the profile tab; with no signed-in user its button leads to sign-in. */
    private fun profile(): ProfileFragment {
        val tabs = currentScreen(activity) as MainTabFragment
        tabs.binding.bottomNavBar.tabProfile.performClick()
        idle()
        // single() fails the test if the tab holds no ProfileFragment or more than one.
        return tabs.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
    }

    /** Profile -> sign in -> the e-mail typed and sent (when given); returns the screen reached. */
    private fun askCode(email: String?): Any? {
        // While not signed in this button leads to OTPFragment; with a signed-in user the same tap
        // would log out instead, and the cast below would fail.
        profile().binding.tvLogout.performClick()
        idle()
        val otp = currentScreen(activity) as OTPFragment
        return if (email == null) otp else send(otp, email)
    }

    /** Types the e-mail and asks for the code; returns the screen reached. */
    private fun send(otp: OTPFragment, email: String): Any? {
        // InputView exposes text only for reading, so the test writes into its inner editText
        // directly.
        otp.binding.inputAddress.findViewById<EditText>(R.id.editText).setText(email)
        otp.binding.tvBottomAction.performClick()
        idle()
        return currentScreen(activity)
    }

    /** Types the code into the code field, as the user does. */
    private fun enterCode(confirm: ConfirmOTPFragment, code: String) {
        // Setting the whole text at once causes one change carrying all the characters; with six
        // of them the boxes fill and the completion listener fires.
        confirm.binding.inputCode.findViewById<EditText>(R.id.edit_input).setText(code)
        idle()
    }

    private fun snackbarText(): String? {
        idle()
        // Returns null when no snackbar is showing; the id comes from the Material library's
        // snackbar layout.
        return activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    }
}

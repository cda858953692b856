/*
 * Builds RateUsFragment as an activity before each test, once prepare() has started the API server
 * on PORT and set the device id. star() taps the rating bar's n-th child and drains the looper.
 * The low-rating test walks the feedback path: the box stays hidden until a rating, a short text
 * is refused with a toast, a longer one leaves as a mail chooser, and dismiss finishes the screen.
 * The high-rating test checks the fall-back to the store page when no in-app review answers.
 */
package com.fensaria.vpn

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fensaria.vpn.TestSupport.idle
import com.fensaria.vpn.presentation.ui.rateus.RateUsFragment
import com.kikt.view.CustomRatingBar
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowToast

/** Rating below 4 asks for feedback by e-mail; 4 and more go to the Play review, else the store page. */
@RunWith(RobolectricTestRunner::class)
class RateUsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var rateUs: RateUsFragment

    @Before
    fun setUp() {
        TestSupport.prepare()
        rateUs = Robolectric.buildActivity(RateUsFragment::class.java).setup().get()
    }

    @Test
    fun lowRatingSendsFeedbackOfTenCharactersByMailAndDismissCloses() {
        val feedback = rateUs.findViewById<EditText>(R.id.dialog_rating_feedback)
        val submit = rateUs.findViewById<TextView>(R.id.dialog_rating_button_feedback_submit)
        assertEquals(View.GONE, feedback.visibility)
        star(3)
        assertEquals(View.VISIBLE, feedback.visibility)
        assertEquals(View.VISIBLE, submit.visibility)

        // "too short" has 9 characters and is refused; the 18-character text below is sent, which
        // brackets the ten-character rule in the test's name.
        feedback.setText("too short")
        submit.performClick()
        assertEquals(app.getString(R.string.rate_edit), ShadowToast.getTextOfLatestToast())
        // Null shows that the refused text started no activity at all.
        assertNull(shadowOf(app).nextStartedActivity)

        feedback.setText("Needs more servers")
        submit.performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // ACTION_SENDTO with a bare mailto: URI offers only mail apps, and the recipient comes
        // from EXTRA_EMAIL instead of the URI.
        assertEquals("mailto:", mail.dataString)
        assertArrayEquals(arrayOf(app.getString(R.string.developer_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Needs more servers", mail.getStringExtra(Intent.EXTRA_TEXT))

        rateUs.findViewById<View>(R.id.dialog_rating_button_negative).performClick()
        assertTrue(rateUs.isFinishing)
    }

    @Test
    fun highRatingFallsBackToStorePageWhenPlayReviewFails() {
        star(5)
        // Under Robolectric there is no Play Store to answer the in-app review request.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("market://details?id=" + app.packageName, opened.dataString)
        assertEquals(View.GONE, rateUs.findViewById<View>(R.id.dialog_rating_feedback).visibility)
    }

    private fun star(value: Int) {
        // Stars are the bar's children in order, so star(3) clicks child index 2; idle() then runs
        // whatever the click posted.
        rateUs.findViewById<CustomRatingBar>(R.id.dialog_rating_rating_bar).getChildAt(value - 1).performClick()
        idle()
    }
}

/*
 * Opens each paywall activity directly with Robolectric and checks the prices it shows from the
 * store offerings. Buying or restoring must then end with the unsuccessful toast, the screen still
 * open and premium still off. A second test follows the trio paywall's close button, hidden for
 * its first three seconds, through three openings to record which ones start ActivityRemote. A
 * third test counts the subscribe button's sweep animations by reading the main thread's
 * AnimationHandler through reflection.
 */
package com.fensaria.vpn

import android.animation.AnimationHandler
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fensaria.vpn.TestSupport.idle
import com.fensaria.vpn.presentation.ui.market.ActivityRemote
import com.fensaria.vpn.presentation.ui.market.PayLifeTime
import com.fensaria.vpn.presentation.ui.market.PurcasheActivitySingle
import com.fensaria.vpn.presentation.ui.market.PurcasheActivityTrio
import com.fensaria.vpn.presentation.utils.AnimatedButton
import com.fensaria.vpn.presentation.utils.AppConstants
import com.fensaria.vpn.presentation.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The four paywalls show the RevenueCat offerings; buying and restoring stay unpaid. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestSupport.preparePaused()

    @Test
    fun paywallsShowOfferingsAndBuyOrRestoreEndsUnpaid() {
        val remote = open(ActivityRemote::class.java)
        // Both prices are compared as whole strings, so the resource text and the price must join
        // exactly as shown, with no added space.
        assertEquals("$0.4" + app.getString(R.string.day), text(remote, R.id.dailyPrice))
        assertEquals(app.getString(R.string.total) + " $2.99", text(remote, R.id.totalPrice))
        assertFails(remote, R.id.goButton, R.string.buyUnsuccessful)

        val single = open(PurcasheActivitySingle::class.java)
        assertEquals(app.getString(R.string.fiyats1) + " $2.99 " + app.getString(R.string.fiyats2),
            text(single, R.id.textViewDescription))
        assertFails(single, R.id.buttonSubscribe, R.string.buyUnsuccessful)
        assertFails(single, R.id.textViewRestore, R.string.restoreUnsuccessful)

        val trio = open(PurcasheActivityTrio::class.java)
        // Left, middle and right show $19.99, $29.99 and $4.99; tapping the right item must mark
        // it activated before subscribing.
        assertEquals("$19.99", text(trio, R.id.textViewPriceLeft))
        assertEquals("$29.99", text(trio, R.id.textViewPriceMiddle))
        assertEquals("$4.99", text(trio, R.id.textViewPriceRight))
        trio.findViewById<View>(R.id.layoutItemRight).performClick()
        assertTrue(trio.findViewById<View>(R.id.layoutItemRight).isActivated)
        assertFails(trio, R.id.buttonSubscribe, R.string.buyUnsuccessful)
        assertFails(trio, R.id.textViewRestore, R.string.restoreUnsuccessful)

        val lifetime = open(PayLifeTime::class.java)
        assertEquals(app.getString(R.string.lifeTextOne) + " $49.99 " + app.getString(R.string.lifeTextTwo),
            text(lifetime, R.id.price))
        assertFails(lifetime, R.id.getTry, R.string.buyUnsuccessful)
    }

    @Test
    fun closingTrioOpensActivityRemoteFirstThenEverySecondTime() {
        // Each round opens a new trio paywall, waits three seconds for the close button to appear,
        // closes it and records the class of the next started activity, or null.
        val opened = (1..3).map {
            val trio = open(PurcasheActivityTrio::class.java)
            val close = trio.findViewById<View>(R.id.imageButtonClose)
            assertEquals(View.INVISIBLE, close.visibility)
            idle(3_000)
            assertEquals(View.VISIBLE, close.visibility)
            close.performClick()
            assertTrue(trio.isFinishing)
            shadowOf(app).nextStartedActivity?.component?.className
        }
        // The first and third closings open ActivityRemote and the second opens nothing, so the
        // choice alternates starting with the first close.
        assertEquals(listOf(ActivityRemote::class.java.name, null, ActivityRemote::class.java.name), opened)
        // No further start is queued, which shows that each close started at most one activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun subscribeButtonRunsOneSweepThatEndsWhenItLeavesTheScreen() {
        val button = open(PurcasheActivitySingle::class.java).findViewById<AnimatedButton>(R.id.buttonSubscribe)
        assertEquals(1, sweeps())
        // A new size (as after a rotation) replaces the sweep.
        button.layout(0, 0, button.width / 2, button.height)
        idle(3_000)
        assertEquals(1, sweeps())
        (button.parent as ViewGroup).removeView(button)
        // Once the button is removed from its parent it is detached, and after three seconds no
        // sweep may remain.
        idle(3_000)
        assertEquals(0, sweeps())
    }

    /** The sweeps that run: the plain ValueAnimators among the main thread's animations (the others are of other classes). */
    private fun sweeps(): Int {
        // Reads AnimationHandler's private callback list through reflection; the exact class match
        // leaves out ValueAnimator subclasses such as ObjectAnimator.
        val callbacks = AnimationHandler::class.java.getDeclaredField("mAnimationCallbacks").apply { isAccessible = true }
        return (callbacks.get(AnimationHandler.getInstance()) as List<*>).count { it?.javaClass == ValueAnimator::class.java }
    }

    private companion object {
        /** A few frames: a shown progress dialog holds the looper's messages until its first layout pass. */
        const val FRAMES = 100L
    }

    private fun <T : Activity> open(cls: Class<T>): T {
        // setup drives the activity through create, start and resume; idle(FRAMES) then runs the
        // work posted for its first frames.
        val activity = Robolectric.buildActivity(cls).setup().get()
        idle(FRAMES)
        return activity
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Taps [id]: the stand-in store answers unpaid, the screen says [message] and stays open, unpaid. */
    private fun assertFails(activity: Activity, id: Int, message: Int) {
        ShadowToast.reset()
        activity.findViewById<View>(id).performClick()
        idle(FRAMES)
        assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The default of true makes this check fail unless the flag is stored as false, so an
        // absent key does not pass.
        assertFalse(PreferenceUtils.getBooleanSharedPreference(AppConstants.PREMIUM, true))
    }
}

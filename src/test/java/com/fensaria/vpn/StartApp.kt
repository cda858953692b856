/*
 * Runs the Launch test through JUnitCore from a plain main(), so the app can be started from the
 * command line. TestSupport.launchMain prepares the API server and runs the splash until the main
 * tabs show. settle then gives network answers a second of real time. After that, the test prints
 * the screen's class, the user id held by ShareViewModel and every visible text, and writes a PNG
 * of the window. Failures print their traces and make the exit code 1.
 */
package com.fensaria.vpn

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.fensaria.vpn.presentation.ui.ShareViewModel
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the API stand-in, launches MainActivity under Robolectric as the
 * launcher would, lets the splash run, prints the texts of the screen it reaches and writes a screenshot.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(Launch::class.java)
        result.failures.forEach { println(it.trace) }
        // Robolectric leaves non-daemon threads behind.
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    /**
     * NATIVE graphics mode makes root.draw paint real pixels into the bitmap, so the screenshot
     * shows the screen as laid out.
     */
    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Launch {
        @Test
        fun launch() {
            val activity = TestSupport.launchMain().get()
            // Lets the first page settle after the splash.
            TestSupport.settle(1_000)
            val root = activity.window.decorView
            println("Screen reached: " + TestSupport.currentScreen(activity)?.javaClass?.simpleName)
            val user = ViewModelProvider(activity).get(ShareViewModel::class.java).userLiveData.value
            println("User from the API: " + (user?.id ?: "none"))
            texts(root).forEach { println("  " + it) }
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory; if no target folder exists there,
            // outputStream throws and the run fails.
            val file = File("target/start-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: " + file.absolutePath)
        }

        private fun texts(view: View): List<String> = when {
            // A view that is not shown, or has no part on screen, adds nothing, and neither do its
            // children. A TextView adds its text unless that text is blank, and a group recurses
            // over its children in order.
            !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}

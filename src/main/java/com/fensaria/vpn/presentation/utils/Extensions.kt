/*
 * Small view and resource helpers that share no state. toResId resolves names through MyApp.self,
 * so that object must be available before it is called.
 */
package com.fensaria.vpn.presentation.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.fensaria.vpn.presentation.MyApp
import com.google.android.material.tabs.TabLayout

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

/**
 * Applies the spacing to the title of every tab present now.
 */
fun TabLayout.setLetterSpacing(spacing: Float) {
    for (i in 0 until tabCount) {
        // Tabs without a view are skipped, and only TextView children of each tab view receive the
        // spacing.
        val tabView = getTabAt(i)?.view ?: continue
        for (j in 0 until tabView.childCount) {
            (tabView.getChildAt(j) as? TextView)?.letterSpacing = spacing
        }
    }
}

fun Activity.updateColorStatusBar(@ColorRes colorRes: Int) {
    window.statusBarColor = ContextCompat.getColor(this, colorRes)
}

/**
 * Id of the drawable with this name, or -1 when there is none.
 */
fun toResId(name: String): Int {
    val resId = MyApp.self.resources.getIdentifier(name, "drawable", MyApp.self.packageName)
    // getIdentifier returns 0 for an unknown name. It is turned into -1 here, so callers must test
    // for -1, not 0.
    return if (resId == 0) -1 else resId
}

/*
 * Converts dp to pixels against the 160 dpi baseline, so 2dp at 480 dpi gives 6px.
 */
package com.fensaria.vpn.presentation.utils

import android.content.Context

fun convertDpToPixel(dp: Float, context: Context): Float {
    val resources = context.resources
    val metrics = resources.displayMetrics
    return dp * (metrics.densityDpi / 160f)
}

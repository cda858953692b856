/*
 * Uses the system Resources, so the width is that of the display, not of any app window or its
 * configuration.
 */
package com.fensaria.vpn.presentation.utils;

import android.content.res.Resources;

public class DisplayMetricsHandler {

    /**
     * Width of the screen in pixels.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

package com.fensaria.vpn.presentation.widget.bottomnav

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Row holding the BottomNavItem tabs of the main screen.
 */
class BottomNavBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)

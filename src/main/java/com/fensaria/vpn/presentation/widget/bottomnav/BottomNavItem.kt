package com.fensaria.vpn.presentation.widget.bottomnav

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One tab of BottomNavBar: its label and icon (drawableTop); isSelected marks the current tab.
 */
class BottomNavItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)

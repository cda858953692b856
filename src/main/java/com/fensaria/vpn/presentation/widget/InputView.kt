/*
 * The inner EditText is reached only through the binding. text is read fresh on each access and is
 * never null; an empty field gives an empty string.
 */
package com.fensaria.vpn.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fensaria.vpn.databinding.ViewInputBinding

/**
 * A text field with a label; the label is the android:hint given in the layout.
 */
class InputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewInputBinding.inflate(LayoutInflater.from(context), this)

    init {
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint))
        // Index 0 is the hint, the only attribute requested. getString gives null when the layout
        // sets no hint, which leaves the label empty.
        binding.tvLabel.text = attributes.getString(0)
        // The TypedArray is returned to the system once the one value has been copied out.
        attributes.recycle()
    }

    val text: String
        get() = binding.editText.text.toString()
}

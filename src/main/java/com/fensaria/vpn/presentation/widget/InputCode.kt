/*
 * Holds one character. InputCodeGroup writes number for each box and joins every box's number to
 * form the code.
 */
package com.fensaria.vpn.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fensaria.vpn.databinding.ViewInputCodeBinding

/**
 * One digit box of InputCodeGroup.
 */
class InputCode @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewInputCodeBinding.inflate(LayoutInflater.from(context), this)

    var number: String
        get() = binding.tvNumber.text.toString()
        set(value) {
            // Setting a value replaces whatever the box showed before, so an empty string clears
            // it.
            binding.tvNumber.text = value
        }
}

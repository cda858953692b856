/*
 * The two-argument binding inflate puts btnLeft and tvTitle under this RelativeLayout, so they can
 * be found by id inside the toolbar, as the tests do. Callers set the title and the back action.
 */
package com.fensaria.vpn.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.fensaria.vpn.databinding.LayoutAuthToolbarBinding

/**
 * The toolbar of the account screens: a back button on the left and a title.
 */
class AuthToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val binding = LayoutAuthToolbarBinding.inflate(LayoutInflater.from(context), this)

    fun setOnBtnLeftClicked(listener: () -> Boolean) {
        // The listener's Boolean result is discarded; only the call matters.
        binding.btnLeft.setOnClickListener { listener() }
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}

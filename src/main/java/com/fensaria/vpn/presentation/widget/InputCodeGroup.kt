/*
 * All input lives in one text field. Every change rewrites all six boxes from it, and code joins
 * the boxes back together, so the boxes never hold more than the field's first six characters.
 */
package com.fensaria.vpn.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import com.fensaria.vpn.databinding.ViewInputCodeGroupBinding

/**
 * Six digit boxes filled from one text field (edit_input); once all six are filled the
 * listener set by setOnCodeCompleted runs.
 */
class InputCodeGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewInputCodeGroupBinding.inflate(LayoutInflater.from(context), this)
    private val codes = listOf(binding.code1, binding.code2, binding.code3, binding.code4, binding.code5, binding.code6)
    private var onCodeCompleted: (() -> Unit)? = null

    val code: String
        get() = codes.joinToString("") { it.number }

    init {
        binding.editInput.doAfterTextChanged { text ->
            codes.forEachIndexed { index, inputCode ->
                inputCode.number = text?.getOrNull(index)?.toString().orEmpty()
            }
            // This fires on every change that leaves six characters, so editing a full code fires
            // it again. Characters beyond the sixth still give a six-character code and also fire
            // it.
            if (code.length == codes.size) onCodeCompleted?.invoke()
        }
    }

    fun setOnCodeCompleted(listener: () -> Unit) {
        onCodeCompleted = listener
    }
}

/*
 * A row view whose setters each write one child of the inflated layout. The row's own orientation
 * and gravity are set in init. Selection goes through the standard setSelected, so whatever calls
 * isSelected also updates the check box.
 */
package com.fensaria.vpn.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.fensaria.vpn.databinding.ItemSelectionBinding

/**
 * A selectable row: flag, title, description, price and an end mark (check box, or the premium
 * mark for END_ACTION_PREMIUM). isSelected checks the check box.
 */
class SelectionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ItemSelectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        // Centers the flag, texts and end mark vertically within the horizontal row.
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setFlag(@DrawableRes resId: Int) {
        binding.imgFlag.setImageResource(resId)
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun setDescription(description: String?) {
        binding.tvDescription.text = description
    }

    fun setPrice(price: String) {
        binding.tvPrice.text = price
        // setPrice and visPrice toggle the same view, so setting a price shows it again after
        // visPrice hid it.
        binding.tvPrice.visibility = View.VISIBLE
    }

    fun visPrice() {
        binding.tvPrice.visibility = View.GONE
    }

    fun setEndAction(action: Int) {
        // Any action other than END_ACTION_PREMIUM hides tvRec; for example, passing 0 hides it.
        binding.tvRec.visibility = if (action == END_ACTION_PREMIUM) View.VISIBLE else View.GONE
    }

    override fun setSelected(selected: Boolean) {
        // super runs first so the view's own selected state updates; the check box then mirrors
        // the same value.
        super.setSelected(selected)
        binding.imgCheck.isChecked = selected
    }

    companion object {
        private const val END_ACTION_PREMIUM = 1
    }
}

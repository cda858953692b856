/*
 * Shows the two subscription plans and buys the selected one. The view model's store details fill
 * the monthly and yearly rows and are kept; a tap marks one row as selected; and the buy button
 * passes the kept details of that row to the parent MainDelegate.
 */
package com.fensaria.vpn.presentation.ui.billing

import android.view.View
import androidx.fragment.app.viewModels
import com.android.billingclient.api.SkuDetails
import com.fensaria.vpn.R
import com.fensaria.vpn.databinding.FragmentBillingBinding
import com.fensaria.vpn.presentation.ui.MainDelegate
import com.fensaria.vpn.presentation.utils.FragmentUtils
import com.fensaria.vpn.presentation.utils.ProductSku
import com.fensaria.vpn.presentation.widget.SelectionItemView
import dagger.hilt.android.AndroidEntryPoint

/**
 * The premium tab: the monthly and yearly plans; the chosen one is bought through MainDelegate.
 */
@AndroidEntryPoint
class BillingFragment : Hilt_BillingFragment<FragmentBillingBinding>(R.layout.fragment_billing) {

    private val viewModel by viewModels<BillingViewModel>()
    /**
     * Looked up on first use; since it is called with ?., a missing MainDelegate makes the buy
     * button do nothing.
     */
    private val delegate by lazy { FragmentUtils.getParent(this, MainDelegate::class.java) }
    /**
     * Each of these is set only once the store returns the details for that plan.
     */
    private var skuMonthly: SkuDetails? = null
    private var skuYearly: SkuDetails? = null

    override fun initBinding(view: View) = FragmentBillingBinding.bind(view)

    override fun initView() {
        // The monthly plan is chosen until the user taps the other one.
        selectPlan(binding.sivMonthly)
        binding.sivMonthly.setOnClickListener { selectPlan(binding.sivMonthly) }
        binding.sivYearly.setOnClickListener { selectPlan(binding.sivYearly) }
        binding.btnGetPremium.setOnClickListener {
            // If the selected plan's details have not arrived yet, sku is null and the tap is
            // ignored.
            val sku = if (binding.sivYearly.isSelected) skuYearly else skuMonthly
            sku?.let { delegate?.startPlan(it) }
        }
    }

    override fun initObserve() {
        viewModel.skuDetailsLiveData.observe(viewLifecycleOwner) { skuDetailsList ->
            skuDetailsList.forEach { skuDetails ->
                when (skuDetails.sku) {
                    ProductSku.GOLD_MONTHLY -> {
                        skuMonthly = skuDetails
                        showPlan(binding.sivMonthly, skuDetails)
                    }
                    ProductSku.GOLD_YEARLY -> {
                        skuYearly = skuDetails
                        showPlan(binding.sivYearly, skuDetails)
                    }
                }
            }
        }
    }

    private fun showPlan(selectionItemView: SelectionItemView, skuDetails: SkuDetails) {
        selectionItemView.setTitle(skuDetails.title)
        selectionItemView.setDescription(skuDetails.description)
        selectionItemView.setPrice(skuDetails.price)
    }

    private fun selectPlan(selectionItemView: SelectionItemView) {
        // Exactly one row ends up selected, and the buy button reads that state.
        binding.sivMonthly.isSelected = selectionItemView == binding.sivMonthly
        binding.sivYearly.isSelected = selectionItemView == binding.sivYearly
    }
}

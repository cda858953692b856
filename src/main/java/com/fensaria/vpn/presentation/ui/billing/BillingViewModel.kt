/*
 * The billing client is built and connected during construction, the sku query runs from the setup
 * callback, and the connection is closed in onCleared. The view model serves as both the setup
 * listener and the purchase listener of that client.
 */
package com.fensaria.vpn.presentation.ui.billing

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.fensaria.vpn.presentation.utils.ProductSku

/**
 * Connects to Play Billing and loads the subscription plans of ProductSku.SUBS_SKUS. Buying goes
 * through MainDelegate.startPlan, so purchases never arrive here.
 */
class BillingViewModel(context: Context) : ViewModel(), BillingClientStateListener,
    PurchasesUpdatedListener {

    private val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    private val _skuDetailsLiveData = MutableLiveData<List<SkuDetails>>()
    val skuDetailsLiveData: LiveData<List<SkuDetails>> = _skuDetailsLiveData

    init {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any result other than OK posts nothing.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            querySkuDetails()
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    private fun querySkuDetails() {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(ProductSku.SUBS_SKUS)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // postValue works on whatever thread the callback uses, and a null list is posted
                // as empty, so observers never receive null.
                _skuDetailsLiveData.postValue(skuDetailsList.orEmpty())
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
    }

    override fun onCleared() {
        billingClient.endConnection()
    }
}

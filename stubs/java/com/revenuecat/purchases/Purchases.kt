// Stand-in for RevenueCat's Purchases (subscription service; not served). A plain stand-in: the offerings come
// from the store catalogue /standin/store.json; it always answers unpaid (no active entitlement) and every
// purchase fails. Listeners are called later on the main thread.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.SkuDetails
import com.revenuecat.purchases.interfaces.MakePurchaseListener
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener
import org.json.JSONObject

class Purchases private constructor() {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun getOfferings(listener: ReceiveOfferingsListener) {
        val offerings = readOfferings()
        mainHandler.post { listener.onReceived(offerings) }
    }

    fun restorePurchases(listener: ReceivePurchaserInfoListener) {
        mainHandler.post { listener.onReceived(PurchaserInfo(EntitlementInfos(emptyMap()))) }
    }

    fun purchasePackage(activity: Activity, packageToPurchase: Package, listener: MakePurchaseListener) {
        mainHandler.post {
            listener.onError(PurchasesError("Purchases are not available: the store is a stand-in."), false)
        }
    }

    private fun readOfferings(): Offerings {
        // A missing catalogue throws NullPointerException here, on the calling thread, so onError
        // is never called, while the real SDK reports fetch failures through onError.
        val text = Purchases::class.java.getResourceAsStream("/standin/store.json")!!
            .bufferedReader().use { it.readText() }
        val store = JSONObject(text)
        val products = store.getJSONArray("products")
        val skuDetailsById = HashMap<String, SkuDetails>()
        for (i in 0 until products.length()) {
            val product = products.getJSONObject(i)
            skuDetailsById[product.getString("productId")] = SkuDetails(product.toString())
        }
        val offeringsJson = store.getJSONObject("offerings")
        val all = HashMap<String, Offering>()
        for (identifier in offeringsJson.keys()) {
            val packages = offeringsJson.getJSONObject(identifier)
            fun packageOf(type: String): Package? =
                if (packages.has(type)) Package(skuDetailsById.getValue(packages.getString(type))) else null
            all[identifier] = Offering(
                packageOf("weekly"), packageOf("monthly"), packageOf("sixMonth"),
                packageOf("annual"), packageOf("lifetime")
            )
        }
        return Offerings(all)
    }

    companion object {
        @JvmStatic
        lateinit var sharedInstance: Purchases
            private set

        @JvmStatic
        fun configure(context: Context, apiKey: String): Purchases {
            sharedInstance = Purchases()
            return sharedInstance
        }
    }
}

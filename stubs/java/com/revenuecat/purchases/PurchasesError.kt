// Stand-in for RevenueCat's PurchasesError (subscription service; not served). A plain stand-in: the error
// message, which the code only logs.
package com.revenuecat.purchases

class PurchasesError(private val message: String) {

    override fun toString(): String = "PurchasesError(message=$message)"
}

// Stand-in for RevenueCat's Offerings (subscription service; not served). A plain stand-in: the offerings by
// identifier.
package com.revenuecat.purchases

class Offerings(private val all: Map<String, Offering>) {

    fun getOffering(identifier: String): Offering? = all[identifier]
}

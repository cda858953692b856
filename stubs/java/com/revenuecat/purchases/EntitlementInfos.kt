// Stand-in for RevenueCat's EntitlementInfos (subscription service; not served). A plain stand-in: the
// entitlements by identifier.
package com.revenuecat.purchases

class EntitlementInfos(private val all: Map<String, EntitlementInfo>) {

    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

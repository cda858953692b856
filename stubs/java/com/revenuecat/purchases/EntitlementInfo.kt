// Stand-in for RevenueCat's EntitlementInfo (subscription service; not served). A plain stand-in: whether
// the entitlement is active.
package com.revenuecat.purchases

class EntitlementInfo(val isActive: Boolean)

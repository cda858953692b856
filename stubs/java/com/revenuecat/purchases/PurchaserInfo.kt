// Stand-in for RevenueCat's PurchaserInfo (subscription service; not served). A plain stand-in: the
// entitlements of the user.
package com.revenuecat.purchases

class PurchaserInfo(val entitlements: EntitlementInfos)

// Stand-in for RevenueCat's Offering (subscription service; not served). A plain stand-in: the packages of
// one offering by duration.
package com.revenuecat.purchases

class Offering(
    val weekly: Package?,
    val monthly: Package?,
    val sixMonth: Package?,
    val annual: Package?,
    val lifetime: Package?
)

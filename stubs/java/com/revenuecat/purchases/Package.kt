// Stand-in for RevenueCat's Package (subscription service; not served). A plain stand-in: the store product
// of the package.
package com.revenuecat.purchases

import com.android.billingclient.api.SkuDetails

class Package(val product: SkuDetails)

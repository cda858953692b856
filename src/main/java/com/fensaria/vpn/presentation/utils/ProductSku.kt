package com.fensaria.vpn.presentation.utils

import i.j.c_2

object ProductSku {
    const val GOLD_MONTHLY = "gold_monthly"   // 每月订阅
    const val GOLD_YEARLY = "gold_yearly"     // 每年订阅

    /**
     * Holds both subscription ids. Add any new subscription SKU here too.
     */
    val SUBS_SKUS = c_2.e(GOLD_MONTHLY, GOLD_YEARLY)
}

package com.fensaria.vpn.presentation.utils

/**
 * Two SKU strings, listed in SUBS_SKUS with monthly first.
 */
object ProductSku {
    const val GOLD_MONTHLY = "gold_monthly"   // 每月订阅
    const val GOLD_YEARLY = "gold_yearly"     // 每年订阅

    val SUBS_SKUS = listOf(GOLD_MONTHLY, GOLD_YEARLY)
}

package com.fensaria.vpn.presentation.utils

/**
 * Three distinct kinds: LAUNCH, PURCHASE and TRAFFIC.
 */
enum class AnonymousType {
    LAUNCH,
    PURCHASE,
    TRAFFIC
}

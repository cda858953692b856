package com.fensaria.vpn.presentation.utils

/**
 * Compile-time switches: only FEATURE_SHOW_ACTION_FROM_NOTIFICATION is true, and the other four
 * are false.
 */
object Feature {
    const val FEATURE_SYNC_ERROR = false
    const val FEATURE_ALLOW_ADMOB = false
    const val IS_ADMIN = false
    const val FEATURE_SHOW_ACTION_FROM_NOTIFICATION = true
    const val FEATURE_CANCEL_SUBSCRIPTION = false
}

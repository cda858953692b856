/*
 * Collects the constant key strings for server, premium, user ID, banner and user values.
 */
package com.fensaria.vpn.presentation.utils

object SharePrefs {
    const val KEY_SERVER = "Server"
    const val KEY_PREMIUM = "KEY_PREMIUM"
    const val KEY_USER_ID = "UserID"
    const val KEY_SHOULD_SHOW_BANNER = "KEY_SHOULD_SHOW_BANNER"
    const val KEY_USER = "User"
}

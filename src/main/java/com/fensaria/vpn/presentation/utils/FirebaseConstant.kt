package com.fensaria.vpn.presentation.utils

/**
 * Five name strings, and only the SERVERS value starts with a capital letter.
 */
object FirebaseConstant {
    const val USERS = "users"
    const val SERVERS = "Servers"
    const val ANONYMOUS = "anonymous"
    const val ERROR = "errors"
    const val CONFIGS = "configs"
}

/*
 * String constants. Every one except API_KEY shares the same dotted prefix and differs only in its
 * last segment, so each value is unique.
 */
package com.fensaria.vpn.presentation.utils

object AppConstants {
    const val TIME = "com.turbo.vpn.free.vpn.times"
    const val FIRST = "com.turbo.vpn.free.vpn.isFirst"
    const val PREMIUM = "com.turbo.vpn.free.vpn.isPremium"
    const val DATE = "com.turbo.vpn.free.vpn.datas"
    const val LIFETIME = "com.turbo.vpn.free.vpn.lifetime"
    const val API_KEY = "YOUR_API_KEY"
    const val NOW_CON = "com.turbo.vpn.free.vpn.nowCon"
    const val MORE =  "com.turbo.vpn.free.vpn.more"
    const val CLICK =  "com.turbo.vpn.free.vpn.click"
    /**
     * The suffix "time" differs from TIME's "times" by a single letter.
     */
    const val CON_TIME =  "com.turbo.vpn.free.vpn.time"
    const val FIRST_TIME_KEY = "com.turbo.vpn.free.vpn.firsttime"
    const val APP_OPEN = "com.turbo.vpn.free.vpn.appOpen"
}

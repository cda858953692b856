/*
 * Holds a lazily read device Android ID, a name-based resource ID lookup with fallbacks, and basic
 * email and password checks.
 */
package com.fensaria.vpn.presentation.utils

import android.annotation.SuppressLint
import android.provider.Settings
import android.util.Patterns
import com.fensaria.vpn.presentation.MyApp
import java.util.Locale

@SuppressLint("HardwareIds")
object Util {

    /**
     * Read from Settings.Secure once, on first access.
     */
    val anonymousId: String by lazy {
        Settings.Secure.getString(MyApp.self.contentResolver, Settings.Secure.ANDROID_ID)
    }

    // Tries the name itself, then "ic_" + name, then "ic_" + its first letter
    fun getResId(name: String?): Int? {
        if (name == null) return null
        val isName = name.lowercase(Locale.ROOT)
        var resId = toResId(isName)
        // toResId returns -1 for no match, so "Star" tries "star", then "ic_star", then "ic_s".
        if (resId == -1) {
            resId = toResId("ic_$isName")
        }
        if (resId == -1) {
            resId = toResId("ic_${isName.subSequence(0, 1)}")
        }
        // Returns -1 if every lookup fails, and null only for a null name.
        return resId
    }

    fun validateEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun validatePassword(password: String, confirmPassword: String): Boolean {
        return (password == confirmPassword)
    }
}

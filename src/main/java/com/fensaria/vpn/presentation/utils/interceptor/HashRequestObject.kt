/*
 * Builds a request payload holding the current Unix time in seconds and a SHA-256 hex hash of that
 * time joined with a fixed suffix, all set at construction; toJson serializes the fields with
 * Gson.
 */
package com.fensaria.vpn.presentation.utils.interceptor

import com.google.gson.Gson
import java.security.MessageDigest

class HashRequestObject {
    var bundleId: String = ""
    var time: String = ""
    var hash: String = ""
    fun toJson() = Gson().toJson(this)

    init {
        // Get today's unix timestamp
        val today = System.currentTimeMillis() / 1000
        val dataString = "$today|YOUR_HASH_SALT"

        bundleId = "com.fensaria.vpn"
        time = "$today"
        hash = hash256(dataString)
    }

    // Apply simple SHA-256
    private fun hash256(string: String): String {
        val bytes = string.toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        // Each digest byte, negative ones included, becomes two lowercase hex digits, so the
        // result is always 64 characters.
        return digest.fold("", { str, it -> str + "%02x".format(it) })
    }
}

/*
 * The API user, together with fromApiObject, which every model shares: it writes Gson's raw map
 * back to a JSON tree and reads that tree as the target class.
 */
package com.fensaria.vpn.domain.model

import com.google.gson.Gson

data class User(
    val id: String? = null,
    val email: String? = null
) {
    companion object {
        fun fromObject(any: Any?): User = fromApiObject(any)
    }
}

// The API's data arrives from Gson as a map; it is read back into a model through a JSON tree.
internal inline fun <reified T> fromApiObject(any: Any?): T {
    val gson = Gson()
    return gson.fromJson(gson.toJsonTree(any), T::class.java)
}

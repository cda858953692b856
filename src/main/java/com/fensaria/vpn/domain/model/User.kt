package com.fensaria.vpn.domain.model

import com.google.gson.Gson

data class User(
    val id: String? = null,
    val email: String? = null,
    val name: String? = null,
    val totalUpload: Long = 0,
    val totalDownload: Long = 0
) {
    companion object {
        // The API's data arrives from Gson as a map; it is read back through a JSON tree.
        fun fromObject(any: Any?): User {
            val gson = Gson()
            return gson.fromJson(gson.toJsonTree(any), User::class.java)
        }
    }
}

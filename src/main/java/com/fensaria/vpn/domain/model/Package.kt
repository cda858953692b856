package com.fensaria.vpn.domain.model

import com.google.gson.Gson

data class Package(
    val id: String? = null,
    val name: String? = null,
    val sku: String? = null,
    val price: String? = null,
    val period: String? = null
) {
    companion object {
        fun fromObject(any: Any?): Package {
            val gson = Gson()
            return gson.fromJson(gson.toJsonTree(any), Package::class.java)
        }
    }
}

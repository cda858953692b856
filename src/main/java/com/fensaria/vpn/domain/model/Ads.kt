package com.fensaria.vpn.domain.model

import com.google.gson.Gson

data class Ads(
    val id: String? = null,
    val type: String? = null,
    val unitId: String? = null
) {
    companion object {
        fun fromObject(any: Any?): Ads {
            val gson = Gson()
            return gson.fromJson(gson.toJsonTree(any), Ads::class.java)
        }
    }
}

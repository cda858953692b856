/*
 * An API ad with no fields of its own, read from raw API data through fromApiObject.
 */
package com.fensaria.vpn.domain.model

class Ads {
    companion object {
        fun fromObject(any: Any?): Ads = fromApiObject(any)
    }
}

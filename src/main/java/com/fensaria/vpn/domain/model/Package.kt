/*
 * An API package with no fields of its own, read from raw API data through fromApiObject.
 */
package com.fensaria.vpn.domain.model

class Package {
    companion object {
        fun fromObject(any: Any?): Package = fromApiObject(any)
    }
}

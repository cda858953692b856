/*
 * Account calls on the API, each taking its request body as a raw map and returning a domain
 * model; subscription returns nothing, so a caller learns only whether it completed or threw.
 */
package com.fensaria.vpn.domain.repository

import com.fensaria.vpn.domain.model.Ads
import com.fensaria.vpn.domain.model.Package
import com.fensaria.vpn.domain.model.User

interface UserRepository {
    suspend fun register(body: Map<String, Any>): User

    suspend fun login(body: Map<String, Any>): User

    suspend fun profile(body: Map<String, Any>): User

    suspend fun otp(body: Map<String, Any>): User

    suspend fun ads(body: Map<String, Any>): List<Ads>

    suspend fun packages(body: Map<String, Any>): List<Package>

    suspend fun updateTotalUploadDownload(body: Map<String, Any>): User

    suspend fun subscription(body: Map<String, Any>)

    suspend fun createAnonymousUser(body: Map<String, Any>): User
}

/*
 * Implements user operations by passing each request body unchanged to the matching remote API
 * call and converting the response's data field into domain User, Ads or Package objects. No
 * method catches errors, so failures from the call or the conversion reach the caller.
 */
package com.fensaria.vpn.data.repository

import com.fensaria.vpn.data.remote.ApiService
import com.fensaria.vpn.domain.model.Ads
import com.fensaria.vpn.domain.model.Package
import com.fensaria.vpn.domain.model.User
import com.fensaria.vpn.domain.repository.UserRepository

class UserRepositoryImpl : UserRepository {
    /**
     * Must be assigned before any method runs; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiService: ApiService

    override suspend fun register(body: Map<String, Any>): User {
        val response = apiService.signup(body)
        return User.fromObject(response.data)
    }

    override suspend fun login(body: Map<String, Any>): User {
        val response = apiService.login(body)
        return User.fromObject(response.data)
    }

    override suspend fun profile(body: Map<String, Any>): User {
        val response = apiService.profile(body)
        return User.fromObject(response.data)
    }

    override suspend fun otp(body: Map<String, Any>): User {
        val response = apiService.otp(body)
        return User.fromObject(response.data)
    }

    override suspend fun ads(body: Map<String, Any>): List<Ads> {
        val response = apiService.ads(body)
        // Converts list entries one-to-one in order; an empty list yields an empty result.
        return response.data.map { Ads.fromObject(it) }
    }

    override suspend fun packages(body: Map<String, Any>): List<Package> {
     return   apiService.packages(body).data.map { Package.fromObject(it) }
    }

    override suspend fun updateTotalUploadDownload(body: Map<String, Any>): User {
        val response = apiService.updateTotalUploadDownload(body)
        return User.fromObject(response.data)
    }

    override suspend fun subscription(body: Map<String, Any>) {
        // The response is discarded; finishing without an exception is the only result.
        apiService.subscription(body)
    }

    override suspend fun createAnonymousUser(body: Map<String, Any>): User {
        val response = apiService.createAnonymousUser(body)
        return User.fromObject(response.data)
    }


}

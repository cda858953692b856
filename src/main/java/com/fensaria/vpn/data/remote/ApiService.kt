/*
 * Declares the app's REST API for Retrofit. Every call is a POST whose JSON body is built from a
 * plain map, and whose answer is unwrapped from the data field of BaseResponse. Bodies and results
 * stay untyped (Any), so the model classes read the results afterwards; being suspend functions,
 * the calls are awaited from coroutines.
 */
package com.fensaria.vpn.data.remote

import retrofit2.http.Body
import retrofit2.http.POST

// Every answer of the API carries its result in data; a refusal (success 0) never gets here, as
// ApiExceptionInterceptor turns it into an HTTP error.
data class BaseResponse<T>(
    val data: T
)

/**
 * Without this, Kotlin would expose Map<String, Any> to Java as a map with a wildcard value type,
 * and Retrofit rejects wildcard parameter types.
 */
@JvmSuppressWildcards
interface ApiService {
    @POST("api/user/anonymous")
    suspend fun createAnonymousUser(@Body body: Map<String, Any>): BaseResponse<Any?>

    @POST("api/user/signup")
    suspend fun signup(@Body body: Map<String, Any>): BaseResponse<Any?>

    @POST("api/user/login")
    suspend fun login(@Body body: Map<String, Any>): BaseResponse<Any?>

    @POST("api/user/profile")
    suspend fun profile(@Body body: Map<String, Any>): BaseResponse<Any?>

    @POST("api/user/otp")
    suspend fun otp(@Body body: Map<String, Any>): BaseResponse<Any?>

    @POST("api/user/traffic")
    suspend fun updateTotalUploadDownload(@Body body: Map<String, Any>): BaseResponse<Any?>

    @POST("api/servers")
    suspend fun getServers(@Body body: Map<String, Any>): BaseResponse<List<Any>>

    @POST("api/ads")
    suspend fun ads(@Body body: Map<String, Any>): BaseResponse<List<Any>>

    @POST("api/packages")
    suspend fun packages(@Body body: Map<String, Any>): BaseResponse<List<Any>>

    @POST("api/subscription")
    suspend fun subscription(@Body body: Map<String, Any>): BaseResponse<List<Any>>
}

package com.fensaria.vpn.presentation.utils.interceptor

import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

// Adds bundleId, time and hash of a new HashRequestObject to the JSON body of each request.
class ModifyRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body() ?: return chain.proceed(request)
        val buffer = Buffer()
        body.writeTo(buffer)
        val newJson = jsonMergeJson(buffer.readUtf8(), HashRequestObject().toJson())
        val newRequest = request.newBuilder()
            .method(request.method(), RequestBody.create(body.contentType(), newJson))
            .build()
        return chain.proceed(newRequest)
    }
}

private fun jsonMergeJson(baseJson: String, uploadJson: String): String {
    // baseJson final char is }
    val jsonBuilder = StringBuilder(baseJson.substringBeforeLast("}") + ",")

    // uploadJson first char is {
    val newJsonUploadJson = uploadJson.substringAfter("{")
    // Example: {"a":1} and {"b":2} merge to {"a":1,"b":2}.
    jsonBuilder.append(newJsonUploadJson)

    return jsonBuilder.toString()
}

package com.fensaria.vpn.presentation.utils.interceptor

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class ApiExceptionInterceptor : Interceptor {

    /**
     * A new 500 response is returned when the status code is successful but the success field is 0.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        originalResponse.takeIf { it.isSuccessful }?.let { r ->
            r.body()!!.let { body ->
                val source = body.source()
                // Without this the buffer may hold only the first chunk, and the parsed string
                // would be cut short.
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                val buffer = source.buffer
                val charset = Charset.forName("UTF-8")

                // Reading a clone leaves the buffered bytes unread, so they can still back the
                // rebuilt 500 body.
                val bodyString = buffer.clone().readString(charset)
                // A body that isn't a JSON object, or has no "success" key, is passed on as it is.
                val jObj = try { JSONObject(bodyString) } catch (e: JSONException) { return originalResponse }
                if (jObj.optInt("success", 1) == 0) {
                    return Response.Builder().apply {
                        code(500)
                        body(ResponseBody.create(body.contentType(), body.contentLength(), buffer))
                        protocol(Protocol.HTTP_2)
                        message(jObj.getString("message"))
                        request(chain.request())
                    }.build()
                }
            }
        }

        return originalResponse
    }
}

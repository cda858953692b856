/*
 * Tests the network layer from the repository down. One test takes the UserRepository from the
 * app's Hilt component after TestSupport.prepare and calls it as the app would. The others build
 * the same Retrofit chain from RemoteSourceModule and its two interceptors and point it at a local
 * HttpServer whose replies they script. They then inspect both the request body the server
 * received and what the caller got back, including replies with no success flag and with no body
 * at all.
 */
package com.fensaria.vpn

import com.fensaria.vpn.data.remote.ApiService
import com.fensaria.vpn.data.repository.UserRepositoryImpl
import com.fensaria.vpn.domain.repository.UserRepository
import com.fensaria.vpn.presentation.DaggerMyApp_HiltComponents_SingletonC
import com.fensaria.vpn.presentation.MyApp
import com.fensaria.vpn.presentation.di.RemoteSourceModule
import com.fensaria.vpn.presentation.utils.interceptor.ApiExceptionInterceptor
import com.fensaria.vpn.presentation.utils.interceptor.ModifyRequestInterceptor
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import java.io.EOFException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/** Each request body gets bundleId, time and hash; an answer with success 0 becomes an error with its message. */
@RunWith(RobolectricTestRunner::class)
class ApiTest {
    @Test
    fun appRepositoryGetsAnswersAndFailuresCarryTheirMessage() {
        TestSupport.prepare()
        val component = (RuntimeEnvironment.getApplication() as MyApp).generatedComponent()
            as DaggerMyApp_HiltComponents_SingletonC
        // Taken from the component rather than built here, so the call runs through the network
        // set-up the app itself injects.
        val repository = component.SwitchingProvider<UserRepository>(1).get()

        val user = runBlocking { repository.createAnonymousUser(mapOf("device_id" to "api-test-${System.nanoTime()}")) }
        assertNotNull(user.id)
        // runCatching turns the thrown failure into a value, so its type, HTTP code and message
        // can be checked below.
        val error = runCatching { runBlocking { repository.createAnonymousUser(mapOf("device_id" to "")) } }.exceptionOrNull()
        assertTrue(error is HttpException)
        assertEquals(500, (error as HttpException).code())
        assertTrue(error.message!!.contains("Missing device_id"))
    }

    @Test
    fun requestBodyCarriesBundleIdTimeAndHash() {
        // Capacity one: the single request body is handed from the server thread to the test
        // thread, and poll waits up to five seconds for it.
        val bodies = ArrayBlockingQueue<String>(1)
        withServer({ bodies.add(it); """{"success":1,"data":{"id":"7"}}""" }) { repository ->
            val before = System.currentTimeMillis() / 1000
            assertEquals("7", runBlocking { repository.createAnonymousUser(mapOf("device_id" to "d-1")) }.id)

            val body = JsonParser.parseString(bodies.poll(5, TimeUnit.SECONDS)).asJsonObject
            assertEquals("d-1", body["device_id"].asString)
            assertEquals("com.fensaria.vpn", body["bundleId"].asString)
            val time = body["time"].asString
            // The time must lie between the call's start and now; for example, 1000 to 1002 for a
            // call that took two seconds.
            assertTrue(time.toLong() in before..System.currentTimeMillis() / 1000)
            // The expected hash is SHA-256 of the time, a bar and the salt string, written as
            // lowercase hex with two digits per byte, so a byte of -1 gives ff.
            val digest = MessageDigest.getInstance("SHA-256").digest("$time|YOUR_HASH_SALT".toByteArray())
            assertEquals(digest.joinToString("") { "%02x".format(it) }, body["hash"].asString)
        }
    }

    @Test
    fun answersWithoutSuccessFlagOrBodyPassThroughTheErrorCheck() {
        // Two scripted replies served in order: one with data but no success flag, then an empty
        // body.
        val answers = ArrayDeque(listOf("""{"data":{"id":"8"}}""", ""))
        withServer({ answers.poll()!! }) { repository ->
            assertEquals("8", runBlocking { repository.createAnonymousUser(mapOf("device_id" to "d-2")) }.id)
            // An empty body reaches the converter, which finds no JSON to read.
            val error = runCatching { runBlocking { repository.createAnonymousUser(mapOf("device_id" to "d-3")) } }
                .exceptionOrNull()
            // error.toString() becomes the failure message, which shows what was thrown if it is
            // not an EOFException.
            assertTrue(error.toString(), error is EOFException)
        }
    }

    /** The app's Retrofit set-up pointed at a local server whose answer to each request body is [answer]. */
    private fun withServer(answer: (String) -> String, block: (UserRepositoryImpl) -> Unit) {
        // Port 0 lets the system pick a free port, which is read back from server.address; a
        // backlog of 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val bytes = answer(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).toByteArray()
            // A length of -1 tells HttpServer there is no body, whereas 0 would announce a chunked
            // body of unknown length.
            exchange.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            // use closes the response stream, which ends the exchange for this request.
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val retrofit = RemoteSourceModule.provideRetrofit(
                RuntimeEnvironment.getApplication(), RemoteSourceModule.provideGson(),
                RemoteSourceModule.provideHttpLoggingInterceptor(), ApiExceptionInterceptor(), ModifyRequestInterceptor()
            )
            val repository = UserRepositoryImpl()
            // newBuilder keeps the app Retrofit's client, converters and interceptors and changes
            // only the base URL to the local server.
            repository.apiService = retrofit.newBuilder().baseUrl("http://localhost:${server.address.port}/").build()
                .create(ApiService::class.java)
            block(repository)
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges, and the finally
            // block makes this happen even when the block fails.
            server.stop(0)
        }
    }
}

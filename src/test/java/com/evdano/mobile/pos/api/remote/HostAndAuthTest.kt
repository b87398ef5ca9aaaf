/*
 * Checks how the API root URL is built from local settings and which auth headers
 * HeadersInterceptor adds to outgoing calls. A LocalSettingsRepo over Robolectric shared
 * preferences feeds GetHostUC, which GetApiUrlUC wraps, so a settings change made inside a test
 * shows on the next execute call. The header checks push a real OkHttp call through the
 * interceptor and catch the request with a second interceptor that answers locally, so no network
 * is used.
 */
package com.evdano.mobile.pos.api.remote

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.localsettings.LocalSettingsRepo
import com.evdano.mobile.pos.model.api.remote.GetApiUrlUC
import com.evdano.mobile.pos.model.api.remote.GetHostUC
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Where the app sends its POS API calls, and the auth headers each call carries
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HostAndAuthTest {

    private val settings = LocalSettingsRepo(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("prefs", Context.MODE_PRIVATE)
    )
    private val apiUrl = GetApiUrlUC(GetHostUC(settings))

    @Test
    fun `the API root is the default host unless the alternate server is on and set`() {
        assertEquals("https://api.pos-cloud.example/api/posap/1.0", apiUrl.execute())

        // Setting only the alternate address changes nothing while the flag is off: the default
        // root still comes back.
        settings.alterServerUrl = "localhost:8080"
        assertEquals("https://api.pos-cloud.example/api/posap/1.0", apiUrl.execute())

        // With the flag on, only the host is swapped; the https scheme and the /api/posap/1.0 path
        // stay.
        settings.flagUseAlterServer = true
        assertEquals("https://localhost:8080/api/posap/1.0", apiUrl.execute())

        // Clearing the address while the flag stays on falls back to the default, so the alternate
        // host needs both the flag and an address.
        settings.alterServerUrl = null
        assertEquals("https://api.pos-cloud.example/api/posap/1.0", apiUrl.execute())
    }

    @Test
    fun `token auth replaces basic auth, and interceptors with the same credentials are equal`() {
        val headers = HeadersInterceptor().apply { setAuth("dXNlcjpwYXNz") }
        assertEquals("Basic dXNlcjpwYXNz", send(headers).header("Authorization"))

        // The two-argument setAuth switches to token auth: the Basic header is dropped and the
        // cashier uid is form-encoded, so the space in cashier 1 becomes a plus.
        headers.setAuth("token-1", "cashier 1")
        val request = send(headers)
        assertNull(request.header("Authorization"))
        assertEquals("token-1", request.header("Evdano-Pos-Auth-Token"))
        assertEquals("cashier+1", request.header("Evdano-Pos-Auth-Cashier-Uid"))

        // Equality follows the credentials, not the instance: the same token and uid compare
        // equal, while a different token or no auth does not.
        assertEquals(HeadersInterceptor().apply { setAuth("token-1", "cashier 1") }, headers)
        assertNotEquals(HeadersInterceptor().apply { setAuth("token-2", "cashier 1") }, headers)
        assertNotEquals(HeadersInterceptor().apply { setNoAuth() }, headers)
    }

    // Runs one call through the interceptor and returns the request as it would leave the device
    private fun send(headers: Interceptor): Request {
        // Set by the inner interceptor; the non-null assertion on return expects the call to have
        // reached it.
        var sent: Request? = null
        OkHttpClient.Builder()
            .addInterceptor(headers)
            .addInterceptor { chain ->
                sent = chain.request()
                // Ending the chain with a made-up 200 response keeps the call off the network, and
                // the request caught here is the one after HeadersInterceptor has changed it.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body("".toResponseBody()).build()
            }
            .build()
            .newCall(Request.Builder().url("https://api.pos-cloud.example/api/posap/1.0/state").build())
            .execute()
            .close()
        return sent!!
    }
}

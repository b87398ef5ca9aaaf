/*
 * Prepares an OkHttp client builder for image loading according to the Android API level. Both
 * branches install a TLSv1.2 SSLContext whose trust manager is the platform default, wrapped in
 * Tls12SocketFactory. API 16 through 21 also restrict connection specs to TLS 1.2 first, then
 * compatible TLS, then cleartext. The builder is changed in place and returned for chaining.
 */
package com.evdano.mobile.pos.common.widgets.msimage

import android.os.Build
import android.util.Log

import java.security.KeyStore

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

object GlideHttpWorkaround {
    /**
     * API levels below 16 and from 22 up take the else branch.
     */
    @JvmStatic
    fun prepareOkHttpClient(client: OkHttpClient.Builder): OkHttpClient.Builder
            = when (Build.VERSION.SDK_INT) {
        in 16..21 -> enableTls12OnPreLollipop(client)
        else -> setTrustAllSertificate(client)
    }

    @Suppress("DEPRECATION")
    private fun enableTls12OnPreLollipop(client: OkHttpClient.Builder): OkHttpClient.Builder {
        // An exception from SSL setup or from building the specs is only logged, so the builder
        // may come back with part of the setup applied.
        try {
            setTrustAllSertificate(client)
            val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .build()

            // CLEARTEXT comes last in the list so that plain http URLs stay usable.
            val specs = arrayListOf<ConnectionSpec>()
            specs.add(cs)
            specs.add(ConnectionSpec.COMPATIBLE_TLS)
            specs.add(ConnectionSpec.CLEARTEXT)

            client.connectionSpecs(specs)
        } catch (exc: Exception) {
            Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc)
        }
        return client
    }

    private fun setTrustAllSertificate(client: OkHttpClient.Builder): OkHttpClient.Builder {
        // If TLSv1.2 is unavailable this throws, and only the API 16–21 path catches it.
        val sslContext = SSLContext.getInstance("TLSv1.2")
        // Certificates are checked against the platform's default trust store
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        // A null SecureRandom makes the context use the default source.
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
        val sslSocketFactory = sslContext.socketFactory
        // The trust manager is passed to OkHttp explicitly, together with the wrapped socket
        // factory.
        client.sslSocketFactory(Tls12SocketFactory(sslSocketFactory), trustManager)
        return client
    }
}

/*
 * Implements X509TrustManager by passing client and server certificate checks to the platform's
 * default trust manager. Each instance builds that manager once, from a TrustManagerFactory
 * initialised with a null KeyStore. Only getAcceptedIssuers is answered here, with an empty array.
 */
package com.evdano.mobile.pos.common.widgets.msimage

import android.annotation.SuppressLint

import java.security.KeyStore
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

@SuppressLint("TrustAllX509TrustManager")
internal class AllTrustX509TrustManager: X509TrustManager {
    // Certificates are checked against the platform's default trust store
    private val defaultTrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers.first { it is X509TrustManager } as X509TrustManager

    /**
     * Returns an empty array instead of the accepted issuers of the default manager.
     */
    override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate?> {
        return arrayOfNulls(0)
    }

    override fun checkClientTrusted(certs: Array<X509Certificate>?, authType: String?) =
        defaultTrustManager.checkClientTrusted(certs, authType)

    /**
     * A server chain that fails validation makes the default manager throw a CertificateException,
     * and returning normally accepts the chain.
     */
    override fun checkServerTrusted(certs: Array<X509Certificate>?, authType: String?) =
        defaultTrustManager.checkServerTrusted(certs, authType)
}

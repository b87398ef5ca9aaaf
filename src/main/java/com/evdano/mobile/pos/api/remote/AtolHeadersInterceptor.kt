package com.evdano.mobile.pos.api.remote

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Atol Online token and the JSON content type to every request.
 */
internal class AtolHeadersInterceptor(private val token: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Content-Type", CONTENT_TYPE)
                .header("Token", token)
                .build()
        )

    companion object {
        const val CONTENT_TYPE = "application/json; charset=utf-8"
    }
}

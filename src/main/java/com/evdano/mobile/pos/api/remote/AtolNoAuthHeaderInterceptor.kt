package com.evdano.mobile.pos.api.remote

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the JSON content type to Atol Online requests that carry no token.
 */
internal class AtolNoAuthHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Content-Type", AtolHeadersInterceptor.CONTENT_TYPE)
                .build()
        )
}

/*
 * OkHttp interceptor that returns every response unchanged and reports any whose status is not 200
 * to the shared HttpErrorLoger.
 */
package com.evdano.mobile.pos.model.api.remote

import java.net.HttpURLConnection

import okhttp3.Interceptor
import okhttp3.Response

class HttpErrorLogerInterceptor(
    val httpErrorLoger: HttpErrorLoger
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (response.code != HttpURLConnection.HTTP_OK) {
            httpErrorLoger.onError(response)
        }

        return response
    }
}

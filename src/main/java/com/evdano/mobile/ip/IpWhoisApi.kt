/*
 * Retrofit endpoint that issues a GET to the base URL's root.
 */
package com.evdano.mobile.ip

import retrofit2.http.GET

interface IpWhoisApi {

    @GET("/")
    suspend fun getIpInfo(): IpInfoTO
}

/*
 * Retrofit definition of the feature-flags endpoint. It sends the request transfer object as the
 * POST body and deserializes the reply as RemoteTogglesResponseTO.
 */
package com.evdano.mobile.configuration.repository.remote

import com.evdano.mobile.configuration.repository.remote.to.RemoteTogglesRequestTO
import com.evdano.mobile.configuration.repository.remote.to.RemoteTogglesResponseTO

import retrofit2.http.Body
import retrofit2.http.POST

interface RemoteTogglesApi {

    @POST("/api/posap/1.0/feature-flags")
    suspend fun getToggles(@Body request: RemoteTogglesRequestTO): RemoteTogglesResponseTO

}

package com.evdano.mobile.pos.api.remote

import com.evdano.mobile.pos.model.dto.kkm.atolonline.AuthTO
import com.evdano.mobile.pos.model.dto.kkm.atolonline.resp.TokenTO
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Atol Online calls made before a token exists.
 */
interface AtolOnlineNoAuthApi {

    @POST("/possystem/v4/getToken")
    fun getToken(@Body auth: AuthTO): Single<TokenTO>
}

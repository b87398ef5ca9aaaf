package com.evdano.mobile.pos.api.remote

import com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection.ReportResponseTO
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Atol Online cloud KKT, called with the token that AtolOnlineNoAuthApi gave (AtolHeadersInterceptor).
 */
interface AtolOnlineApi {

    @GET("/possystem/v4/{groupCode}/report/{uuid}")
    fun getReport(@Path("groupCode") codeGroup: String, @Path("uuid") id: String): Single<ReportResponseTO>
}

package com.evdano.mobile.pos.api.remote

import com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection.ChequeCorrectionTO
import com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection.ReportResponseTO
import com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection.ResponseTO
import com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc.RegisterDocTO
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Atol Online cloud KKT, called with the token that AtolOnlineNoAuthApi gave (AtolHeadersInterceptor).
 */
interface AtolOnlineApi {

    @GET("/possystem/v4/{groupCode}/report/{uuid}")
    fun getReport(@Path("groupCode") codeGroup: String, @Path("uuid") id: String): Single<ReportResponseTO>

    /** Registers a receipt; the operation is sell, sell_refund, buy or buy_refund. */
    @POST("/possystem/v4/{groupCode}/{operation}")
    fun registerDocument(@Path("groupCode") codeGroup: String, @Path("operation") operation: String, @Body document: RegisterDocTO): Single<ResponseTO>

    /** Registers a correction receipt; the operation is sell_correction or buy_correction. */
    @POST("/possystem/v4/{groupCode}/{operation}")
    fun chequeCorrection(@Path("groupCode") codeGroup: String, @Path("operation") operation: String, @Body correction: ChequeCorrectionTO): Single<ResponseTO>
}

/*
 * Holds a QR payment status plus an optional external operation id and auth code.
 */
package com.evdano.mobile.pos.model.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetQrPaymentStatusResponseTO (
    val status: QrPaymentStatusTO,
    @SerializedName("externalOperationId")
    val externalOperationId: String?,
    @SerializedName("authCode")
    val externalAuthCode: String?
)

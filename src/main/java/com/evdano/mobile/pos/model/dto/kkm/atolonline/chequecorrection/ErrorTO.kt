/*
 * Error object with a numeric code, text and type; errorId, read from error_id, may be null.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection

import com.google.gson.annotations.SerializedName

data class ErrorTO(
    val code: Int,
    @SerializedName("error_id")
    val errorId: String?,
    val text: String,
    val type: String
)

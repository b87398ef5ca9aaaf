/*
 * Top-level cheque correction payload; Gson writes externalId under the snake_case key
 * external_id, and service may be null.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection

import com.google.gson.annotations.SerializedName

data class ChequeCorrectionTO(
    val correction: CorrectionTO,
    @SerializedName("external_id")
    val externalId: String,
    val service: ServiceTO?,
    val timestamp: String
)

/*
 * Top-level document joining a timestamp, an external_id key, an optional service block and the
 * required ReceiptTO.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc

import com.google.gson.annotations.SerializedName

data class RegisterDocTO(
    val timestamp: String,
    @SerializedName("external_id")
    val externalId: String,
    val service: ServiceTO? = null,
    val receipt: ReceiptTO
)

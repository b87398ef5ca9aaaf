/*
 * Holds the payload object of a report response. Gson maps each snake_case JSON key onto its
 * camelCase property through the SerializedName annotations, in both directions.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection

import com.google.gson.annotations.SerializedName

/**
 * Every property is declared non-null. total has no annotation, so Gson reads and writes it under
 * the JSON key total exactly as named.
 */
data class PayloadTO(
    @SerializedName("ecr_registration_number")
    val ecrRegistrationNumber: String,
    @SerializedName("fiscal_document_attribute")
    val fiscalDocumentAttribute: Long,
    @SerializedName("fiscal_document_number")
    val fiscalDocumentNumber: Int,
    @SerializedName("fiscal_receipt_number")
    val fiscalReceiptNumber: Int,
    @SerializedName("fn_number")
    val fnNumber: String,
    @SerializedName("fns_site")
    val fnsSite: String,
    @SerializedName("receipt_datetime")
    val receiptDatetime: String,
    @SerializedName("shift_number")
    val shiftNumber: Int,
    val total: Double
)

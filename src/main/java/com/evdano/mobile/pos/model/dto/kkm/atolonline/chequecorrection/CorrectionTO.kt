/*
 * Correction body nesting company and correction info with payment and VAT lists; only cashier is
 * declared nullable.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection

import com.google.gson.annotations.SerializedName

data class CorrectionTO(
    val company: CompanyTO,
    @SerializedName("correction_info")
    val correctionInfo: CorrectionInfoTO,
    val payments: List<PaymentTO>,
    val vats: List<VatTO>,
    val cashier: String?
)

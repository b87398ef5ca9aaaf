/*
 * Company details nested in a correction, with snake_case payment_address; sno may be null.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection

import com.google.gson.annotations.SerializedName

data class CompanyTO(
    val inn: String,
    @SerializedName("payment_address")
    val paymentAddress: String,
    val sno: String?
)

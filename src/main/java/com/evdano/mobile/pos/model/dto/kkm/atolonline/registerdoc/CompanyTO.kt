/*
 * Company details in which email, inn and payment_address are required and only sno may be null.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc

import com.google.gson.annotations.SerializedName

data class CompanyTO(
        val email: String,
        val sno: String? = null,
        val inn: String,
        @SerializedName("payment_address")
        val paymentAddress: String
)

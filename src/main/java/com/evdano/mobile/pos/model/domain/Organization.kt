/*
 * Carries an organization's legal and tax details, with the VAT payer flag and advance payment
 * VAT, and defaults every field to empty, false or zero.
 */
package com.evdano.mobile.pos.model.domain

import java.math.BigDecimal

data class Organization(
        val name: String = "",
        val legalTitle: String? = "",
        val legalAddress: String? = "",
        val inn: String? = "",
        val kpp: String? = "",
        val ogrn: String? = "",
        val okpo: String? = "",
        val ogrnip: String? = "",
        val payerVat: Boolean = false,
        val advancePaymentVat: BigDecimal? = BigDecimal.ZERO,
        val kktToken: String? = ""
)

/*
 * Holds an organisation's name, legal details and VAT settings; only name and payerVat are
 * required, the rest nullable.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal

data class Organisation(
    val name: String,
    val legalTitle: String?,
    val legalAddress: String?,
    val inn: String?,
    val kpp: String?,
    val ogrn: String?,
    val okpo: String?,
    val ogrnip: String?,
    val payerVat: Boolean,
    val advancePaymentVat: BigDecimal?,
    val kktToken: String?
)

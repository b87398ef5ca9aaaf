/*
 * Holds an organization's name, legal details, VAT settings and kktToken as an immutable value.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal

/**
 * Nullable fields default to empty or zero, not null.
 */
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

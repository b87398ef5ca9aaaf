/*
 * Carries fiscal result values that may each be absent, so callers must null-check every field
 * before using it.
 */
package com.evdano.mobile.components.kkm.atol.json.responseTOs

import java.math.BigDecimal

/**
 * Since every parameter defaults to null, an instance can be built with any subset of values,
 * including none.
 */
data class FiscalParamsTO(
    val total: BigDecimal? = null,
    val fnNumber: String? = null,
    val fnsUrl: String? = null,
    val registrationNumber: String? = null,
    val fiscalDocumentNumber: String? = null,
    val shiftNumber: BigDecimal? = null,
    val fiscalDocumentDateTime: String? = null,
    val fiscalDocumentSign: String? = null,
    val fiscalReceiptNumber: String? = null
)

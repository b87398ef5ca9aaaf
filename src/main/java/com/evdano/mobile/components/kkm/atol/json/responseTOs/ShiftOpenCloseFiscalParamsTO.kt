/*
 * Nullable fiscal document fields that all default to null, with numeric values held as BigDecimal
 * and the document time as java.util.Date.
 */
package com.evdano.mobile.components.kkm.atol.json.responseTOs

import java.math.BigDecimal
import java.util.Date

data class ShiftOpenCloseFiscalParamsTO(
    val fiscalDocumentNumber: BigDecimal? = null,
    val fiscalDocumentSign: String? = null,
    val fiscalDocumentDateTime: Date? = null,
    val shiftNumber: BigDecimal? = null,
    val fnNumber: String? = null,
    val registrationNumber: String? = null,
    val receiptsCount: BigDecimal? = null,
    val fnsUrl: String? = null
)

/*
 * Holds a shift's fiscal document number, sign and time, the shift number, fnNumber and
 * registration number.
 */
package com.evdano.mobile.api_impl.database.entities.shift

import java.math.BigDecimal
import java.util.Date

/**
 * receiptsCount and fnsUrl default to null and may be omitted, and as a data class its instances
 * compare by value.
 */
data class ShiftFiscalParamsDataRoom(
        val fiscalDocumentNumber: BigDecimal,
        val fiscalDocumentSign: String,
        val fiscalDocumentDateTime: Date,
        val shiftNumber: BigDecimal,
        val fnNumber: String,
        val registrationNumber: String,
        val receiptsCount: BigDecimal? = null,
        val fnsUrl: String? = null
)

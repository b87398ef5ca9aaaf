/*
 * Groups the fiscal data of a shift open or close document; every field defaults to null, so
 * callers set only the fields they have.
 */
package com.evdano.mobile.components.kkm.model

import java.math.BigDecimal
import java.util.Date

data class ShiftOpenCloseFiscalParams(
    val fiscalDocumentNumber: BigDecimal? = null,
    val fiscalDocumentSign: String? = null,
    val fiscalDocumentDateTime: Date? = null,
    val shiftNumber: BigDecimal? = null,
    val fnNumber: String? = null,
    val registrationNumber: String? = null,
    val receiptsCount: BigDecimal? = null,
    val fnsUrl: String? = null)

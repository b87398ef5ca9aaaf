/*
 * Immutable fiscal document details for a shift, with every field optional and a check on whether
 * the core ones are set.
 */
package com.evdano.mobile.poscore.model

import java.math.BigDecimal
import java.util.Date

data class ShiftFiscalParamsData(
        val fiscalDocumentNumber: BigDecimal? = null,
        val fiscalDocumentSign: String? = null,
        val fiscalDocumentDateTime: Date? = null,
        val shiftNumber: BigDecimal? = null,
        val fnNumber: String? = null,
        val registrationNumber: String? = null,
        val receiptsCount: BigDecimal? = null,
        val fnsUrl: String? = null,
) {
    /**
     * True if any of the first six fields is null. receiptsCount and fnsUrl are ignored, so these
     * two alone still count as empty.
     */
    fun isNullOrEmpty(): Boolean{
        return (fiscalDocumentNumber == null || fiscalDocumentSign == null || fiscalDocumentDateTime == null
                || shiftNumber == null || fnNumber == null || registrationNumber == null)
    }
}

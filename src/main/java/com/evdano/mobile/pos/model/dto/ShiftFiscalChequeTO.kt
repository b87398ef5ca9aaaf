/*
 * Pairs a required opening fiscal record with a closing record that may be null.
 */
package com.evdano.mobile.pos.model.dto

data class ShiftFiscalChequeTO(
        val start: ShiftStartFiscalDataTO,
        val end: ShiftEndFiscalDataTO?
)

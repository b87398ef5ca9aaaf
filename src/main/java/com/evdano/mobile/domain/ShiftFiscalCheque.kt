/*
 * Pairs optional fiscal parameter data for shift start and end.
 */
package com.evdano.mobile.domain

data class ShiftFiscalCheque(
    val start: ShiftFiscalParamsData?,
    val end: ShiftFiscalParamsData?
)

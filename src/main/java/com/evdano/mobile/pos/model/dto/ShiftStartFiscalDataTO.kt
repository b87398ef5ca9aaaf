/*
 * Holds the fiscal data of the document printed at shift open; every field is nullable and
 * defaults to null, so any subset may be given.
 */
package com.evdano.mobile.pos.model.dto

data class ShiftStartFiscalDataTO(
        val fiscalDocNumber: String? = null,
        val fiscalDocSign: String? = null,
        val time: String? = null,
        val shiftNumber: String? = null,
        val fnNumber: String? = null,
        val kktRegNumber: String? = null,
        val fnsUrl: String? = null
)

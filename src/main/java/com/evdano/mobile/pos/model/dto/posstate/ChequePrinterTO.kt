/*
 * Data class describing a cheque printer; name is the only non-null field.
 */
package com.evdano.mobile.pos.model.dto.posstate

data class ChequePrinterTO(
        val vendor: String?,
        val name: String,
        val serial: String?,
        val fiscalDataVersion: String?,
        val driver: DriverTO?,
        val fiscalMemory: FiscalMemoryTO?,
        val firmwareVersion: String?
)

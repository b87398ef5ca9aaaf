/*
 * Data class grouping device, OS, software, printer and payment terminal details, all nullable.
 */
package com.evdano.mobile.pos.model.dto.posstate

data class EnvironmentTO(
        val device: String?,
        val os: String?,
        val software: SoftwareTO?,
        val chequePrinter: ChequePrinterTO?,
        val paymentTerminal: PaymentTerminalTO?
)

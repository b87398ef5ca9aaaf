/*
 * Nullable counterpart of Environment with every field defaulting to null, so it can be built with
 * no arguments.
 */
package com.evdano.mobile.pos.model.domain

data class EnvironmentDB(
    val os: String? = null,

    val device: String? = null,

    val software: SoftwareDB? = null,

    val chequePrinter: ChequePrinterDB? = null,

    val paymentTerminal: PaymentTerminalDB? = null
)

/*
 * Holds the run environment as immutable values: OS and device strings, software details, and an
 * optional cheque printer and payment terminal as nested types.
 */
package com.evdano.mobile.pos.model.domain

/**
 * Only the printer and the terminal may be null; every other field must be supplied.
 */
data class Environment(
    val os: String,
    val device: String,
    val software: Software,
    val chequePrinter: ChequePrinter?,
    val paymentTerminal: PaymentTerminal?
) {
    data class Software(
        val name: String,
        val vendor: String,
        val version: String
    )

    data class ChequePrinter(
        val vendor: String,
        val name: String,
        val serial: String,
        val fiscalDataVersion: String,
        val driverName: String,
        val driverVersion: String,
        val fiscalMemoryDataVersion: String,
        val firmwareVersion: String
    )

    data class PaymentTerminal(
        val acquiringType: String
    )
}

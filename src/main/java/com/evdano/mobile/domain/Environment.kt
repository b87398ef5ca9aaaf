/*
 * Describes device, OS, software, receipt printer and acquiring type; all nullable, and equality
 * is by identity.
 */
package com.evdano.mobile.domain

class Environment(
    val device: String?,
    val os: String?,
    val software: Software?,
    val receiptPrinter: ReceiptPrinter?,
    val acquiringType: String?,
)

/*
 * Immutable printer description in which only name is required and every other field may be null.
 */
package com.evdano.mobile.domain

data class ReceiptPrinter(
    val vendor: String?,
    val name: String,
    val serial: String?,
    val fiscalDataVersion: String?,
    val driver: Driver?,
    val fiscalMemoryDataVersion: String?,
    val firmwareVersion: String?
)

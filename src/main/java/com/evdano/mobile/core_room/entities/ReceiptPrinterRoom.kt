/*
 * Describes a receipt printer through nullable vendor, serial, version and DriverRoom fields; only
 * name is required.
 */
package com.evdano.mobile.core_room.entities

data class ReceiptPrinterRoom(
    val vendor: String?,
    val name: String,
    val serial: String?,
    val fiscalDataVersion: String?,
    val driver: DriverRoom?,
    val fiscalMemoryDataVersion: String?
)

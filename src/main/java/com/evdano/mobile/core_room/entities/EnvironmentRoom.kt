/*
 * Groups device, OS, software and receipt printer details with a required acquiring type.
 */
package com.evdano.mobile.core_room.entities

class EnvironmentRoom(
    val device: String?,
    val os: String?,
    val software: SoftwareRoom?,
    val receiptPrinter: ReceiptPrinterRoom?,
    val acquiringType: String
)

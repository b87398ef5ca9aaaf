/*
 * Immutable holder for six required device details: firmware version, model code and name, receipt
 * line lengths, and serial.
 */
package com.evdano.mobile.components.kkm.atol.json.responseTOs

data class DeviceInfo(
    val firmwareVersion: String,
    val model: Int,
    val modelName: String,
    val receiptLineLength: Int,
    val receiptLineLengthPix: Int,
    val serial: String
)

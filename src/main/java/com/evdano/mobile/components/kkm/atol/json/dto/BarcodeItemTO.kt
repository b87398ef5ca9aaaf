/*
 * Barcode item that passes the fixed type "barcode" to ItemTO.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

class BarcodeItemTO internal constructor(val barcode: String,
                                         val barcodeType: String) : ItemTO("barcode")

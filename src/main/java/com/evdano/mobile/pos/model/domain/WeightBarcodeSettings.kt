/*
 * Holds the weight barcode prefix and an on/off flag, defaulting to empty and off.
 */
package com.evdano.mobile.pos.model.domain

data class WeightBarcodeSettings(val prefix: String = "", val isWeightBarcodes: Boolean = false)

/*
 * Pairs a barcode prefix string with a weight-barcode flag; neither has a default.
 */
package com.evdano.mobile.domain

data class WeightBarcodeSettings(val prefix: String, val isWeightBarcodes: Boolean)

package com.evdano.mobile.poscore.common

import android.text.TextUtils
import java.math.BigDecimal
import java.math.RoundingMode

class WeightBarcodeUtils {
    companion object {

        /**
         * Parse barcode prefix
         *
         * @param barcode EAN-13 barcode
         */
        private fun parseBarcodePrefix(barcode: String): String {
            // Only EAN-13 has a prefix. Other barcodes give "", so they never match a two-digit
            // prefix.
            return when(barcodeType(barcode)) {
                BarcodeType.EAN_13 -> barcode.substring(0, 2)
                else -> ""
            }
        }

        /**
         * Parse barcode thousandth part
         *
         * @param barcode EAN-13 barcode
         */
        fun parseBarcodeCount(barcode: String): BigDecimal {
            // Barcodes that are not EAN-13 count as one unit.
            return when(barcodeType(barcode)) {
                BarcodeType.EAN_13 -> {
                    // Digits 7 to 11 hold the quantity in thousandths, and the check digit at 12
                    // is left out. For example, "01250" gives 1.250.
                    val thousandthPartAsString = barcode.substring(7, 12)
                    val thousandthPart = BigDecimal(thousandthPartAsString)
                    val THOUSAND = BigDecimal(1000)

                    thousandthPart.divide(THOUSAND, 3, RoundingMode.HALF_UP)
                }
                else -> BigDecimal.ONE
            }

        }

        /**
         * Parse barcode product code
         *
         * @param barcode EAN-13 barcode
         */
        fun parseCode(barcode: String): String? {
            return when(barcodeType(barcode)) {
                // Digits 2 to 6 hold the product code, between the prefix and the quantity.
                BarcodeType.EAN_13 -> barcode.substring(2, 7)
                else -> null
            }
        }


        /**
         * Predict that barcode is a weight barcode
         *
         * @param barcode EAN-13 barcode
         * @param prefix barcode prefix [00 - 99]
         * @param isWeightBarcodes flag shows that current barcode is a weight barcode
         */
        fun isWeightBarcode(barcode: String, prefix: String?, isWeightBarcodes: Boolean?): Boolean {
            return when(barcodeType(barcode)) {
                BarcodeType.EAN_13 -> {
                    if (prefix == null && isWeightBarcodes == null) {
                        return false
                    }
                    // The prefix must equal the first two digits exactly. For example, "21"
                    // matches 2112345012506.
                    return isWeightBarcodes == true && prefix.equals(parseBarcodePrefix(barcode))
                }
                else -> false
            }
        }

        /**
         * Parse barcode type
         *
         * @param barcode EAN-13 || EAN-8 barcodes
         */
        private fun barcodeType(barcode: String): BarcodeType {
            return when {
                // The digits-only check means the BigDecimal parse in parseBarcodeCount cannot hit
                // non-digit text.
                barcode.length == 13 && TextUtils.isDigitsOnly(barcode) -> BarcodeType.EAN_13
                barcode.length == 8 && TextUtils.isDigitsOnly(barcode) -> BarcodeType.EAN_8
                else -> {
                    BarcodeType.UNKNOWN
                }
            }
        }
    }
}

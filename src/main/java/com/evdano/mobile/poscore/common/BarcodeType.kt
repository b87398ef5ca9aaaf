package com.evdano.mobile.poscore.common

/**
 * Barcodes we support
 */
enum class BarcodeType {
    EAN_8,
    EAN_13,
    /**
     * Any string that is not exactly 8 or 13 digits gets this type.
     */
    UNKNOWN
}

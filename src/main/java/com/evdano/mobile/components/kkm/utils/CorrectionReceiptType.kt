/*
 * Correction receipt kinds, each with a numeric code and Russian display text.
 */
package com.evdano.mobile.components.kkm.utils

enum class CorrectionReceiptType(val value: Int, val text: String) {
    INDEPENDENT(0x00, "Самостоятельная"),
    BY_ORDER(0x01, "По предписанию")
}

/*
 * Lists the sum categories: cash, non-cash, mixed, QR, zero and by advance.
 */
package com.evdano.mobile.poscore.model

@Suppress("unused")
enum class SumType {
    CASH, NOCASH, MIXED, QR, ZERO, BY_ADVANCE
}

/*
 * Marks whether bonuses on the cheque are being earned, spent, or in error.
 */
package com.evdano.mobile.pos.view.cheque.data

enum class BonusState {
    EARNING,
    SPENDING,
    ERROR
}

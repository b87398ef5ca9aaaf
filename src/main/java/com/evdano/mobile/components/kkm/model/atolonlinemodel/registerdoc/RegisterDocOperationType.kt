/*
 * Enumerates sell and buy operations with their refund and correction variants; each type string
 * is the constant name in lowercase.
 */
package com.evdano.mobile.components.kkm.model.atolonlinemodel.registerdoc

enum class RegisterDocOperationType(val type: String) {
    SELL("sell"),
    SELL_REFUND("sell_refund"),
    SELL_CORRECTION("sell_correction"),
    BUY("buy"),
    BUY_REFUND("buy_refund"),
    BUY_CORRECTION("buy_correction")
}

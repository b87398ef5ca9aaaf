/*
 * Defines every input the feature accepts: Init, expanding payment types, three BigDecimal amount
 * changes (advance, cash and card), Confirm and Back.
 */
package com.evdano.mobile.pos.view.payment.mixed.feature

import java.math.BigDecimal

sealed class Wish {
    object Init : Wish()

    object ExpandPaymentTypes : Wish()

    data class ByAdvanceAmountChanged(val amount: BigDecimal) : Wish()

    data class CashAmountChanged(val cashAmount: BigDecimal) : Wish()

    data class CardAmountChanged(val cardAmount: BigDecimal) : Wish()

    object Confirm : Wish()

    object Back : Wish()
}

/*
 * User intents: raw refund text, comment text, and confirm or back clicks.
 */
package com.evdano.mobile.debt.debtrepayment.mvi

sealed class Wish {
    data class RefundDebtChanged(val debt: String) : Wish()

    data class CommentChanged(val comment: String) : Wish()

    data object ConfirmClicked : Wish()
    data object BackClicked : Wish()
}

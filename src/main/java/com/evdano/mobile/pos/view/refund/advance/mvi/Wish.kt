/*
 * Lists the user and card payment events the advance refund screen can send; only UpdateComment
 * carries data, and the rest are singletons.
 */
package com.evdano.mobile.pos.view.refund.advance.mvi

sealed class Wish {
    object Back : Wish()
    object Retry : Wish()

    object OpenCommentScreen : Wish()
    data class UpdateComment(
        val comment: String
    ) : Wish()

    object Refund : Wish()

    object CardPaymentSuccess : Wish()
    object CardPaymentFail : Wish()
}

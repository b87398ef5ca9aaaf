/*
 * Holds the comment text returned to the payment selection flow; may be null.
 */
package com.evdano.mobile.pos.view.payment.selection.coordinator

data class CommentResult(
        val comment: String?
)

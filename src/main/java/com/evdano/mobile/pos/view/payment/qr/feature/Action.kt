/*
 * Actions are the inputs to the QR payment feature: starting a payment, watching or cancelling it
 * by paymentId and acquiringType, handling reauthorization, and leaving the screen.
 */
package com.evdano.mobile.pos.view.payment.qr.feature

import java.math.BigInteger

sealed interface Action {
    object CreateQrPayment : Action
    data class ObserveTransactionStatus(val paymentId: String, val acquiringType: String) : Action

    /**
     * Both external ids default to null, so callers may leave them out.
     */
    data class CancelTranscaction(
        val paymentId: String,
        val acquiringType: String,
        val amount: BigInteger,
        val externalOperationId: String? = null,
        val externalAuthCode: String? = null,
    ) : Action

    object ResetAfterReauth : Action
    object ShowReauthError : Action

    object Back : Action
}

/*
 * Actions the QR payment logic handles: creating the payment, watching it, cancelling it,
 * reauthentication and going back.
 */
package com.evdano.mobile.paymentqr.ui.mvi

import java.math.BigInteger

sealed interface Action {

    object CreateQrPayment : Action

    data class ObserveTransactionStatus(
        val paymentId: String,
        val acquiringType: String
    ) : Action

    object ShowReauthError : Action

    object ResetAfterReauth : Action

    object Back : Action

    /**
     * The external operation id and auth code default to null, so callers may omit them.
     */
    data class CancelTranscaction(
        val paymentId: String,
        val acquiringType: String,
        val amount: BigInteger,
        val externalOperationId: String? = null,
        val externalAuthCode: String? = null
    ) : Action
}

/*
 * Models the three phases of the QR payment screen, each holding the data gathered so far, with
 * the amount present in every phase.
 */
package com.evdano.mobile.paymentqr.ui.mvi

import java.math.BigInteger
import java.util.UUID

sealed class State {

    /**
     * This is an unchecked cast that throws ClassCastException on any other phase, so callers must
     * check the phase first.
     */
    fun asObserving() = this as ObservingTransaction

    data class Initializing(val amount: BigInteger, val operationId: UUID) : State()

    data class ShowingQR(
        val amount: BigInteger,
        val paymentId: String,
        val acquiring: String,
        val paymentUrl: String,
        val operationId: UUID
    ) : State()

    data class ObservingTransaction(
        val amount: BigInteger,
        val paymentId: String,
        val acquiring: String,
        val paymentUrl: String,
        val externalOperationId: String?,
        val externalAuthCode: String?,
        val isPaymentSucceed: Boolean
    ) : State()
}

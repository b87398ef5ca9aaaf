/*
 * Turns a QR payment result into navigation to a QR register operation, with a QrTransaction built
 * from the result's identifiers and auth code.
 */
package com.evdano.mobile.pos.view.payment.selection.feature

import com.evdano.mobile.pos.model.domain.QrTransaction
import com.evdano.mobile.pos.model.domain.SumType
import com.evdano.mobile.pos.view.payment.selection.data.State
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult

fun ChoosePaymentActor.proceedPaymentQr(
    state: State.Ready,
    result: QrPaymentResult,
) = Effect.GoToKktOperation(
    SumType.QR,
    state.contact,
    transaction =
    QrTransaction(
        result.paymentId,
        result.acquiring,
        result.externalOperationId,
        result.externalAuthCode,
        state.operation.toPay().toBigInteger()
    ),
    getCurrentOperationType(state.operation)
)

/*
 * Contract for cancelling a QR payment identified by payment id, acquiring, amount and external
 * operation data.
 */
package com.evdano.mobile.pos.usecase.payment.qr

import java.math.BigInteger

interface ICancelQrTransactionUC {

    suspend fun execute(
        paymentId: String,
        acquiring: String,
        amount: BigInteger,
        externalOperationId: String,
        externalAuthCode: String
    )
}

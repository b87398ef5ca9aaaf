/*
 * Contract for cancelling a QR payment by id and acquiring, with its amount and optional external
 * ids.
 */
package com.evdano.mobile.paymentqr.domain.usecase

import java.math.BigInteger

interface ICancelQrTransactionUC {
    suspend fun execute(
        paymentId: String,
        acquiring: String,
        amount: BigInteger,
        externalOperationId: String?,
        externalAuthCode: String?
    )
}

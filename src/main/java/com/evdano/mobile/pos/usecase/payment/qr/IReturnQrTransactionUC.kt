/*
 * Declares a suspending use case that takes one QrTransaction and returns nothing.
 */
package com.evdano.mobile.pos.usecase.payment.qr

import com.evdano.mobile.datacart.QrTransaction

@Deprecated(message = "use IReturnQrTransactionUC feature-payment-qr")
interface IReturnQrTransactionUC {
    suspend fun execute(qrTransaction: QrTransaction)
}

/*
 * Contract for a suspending use case that takes a QrTransaction and returns nothing.
 */
package com.evdano.mobile.paymentqr

import com.evdano.mobile.datacart.QrTransaction

interface IReturnQrTransactionUC {
    suspend fun execute(qrTransaction: QrTransaction)
}

/*
 * Implements the QR payment repository with fixed answers and no I/O. Creation always returns the
 * same payment id, acquiring and URL, and cancellation does nothing. Status reports in progress
 * until enough calls have been made.
 */
package com.evdano.mobile.paymentqr.data.repository

import com.evdano.mobile.paymentqr.data.model.QrPaymentCreationResponse
import com.evdano.mobile.paymentqr.domain.model.QrPaymentInfo
import com.evdano.mobile.paymentqr.domain.model.QrPaymentStatus
import java.math.BigInteger
import java.util.UUID
import javax.inject.Inject

class MockQrPaymentRepository @Inject constructor() : IQrPaymentRepository {

    /**
     * Lives in the instance, so every payment id shares one count.
     */
    private var transactionStatusCallingTimes = 0

    override suspend fun createQrPayment(amount: BigInteger, operationId: UUID): QrPaymentCreationResponse {
        return QrPaymentCreationResponse("123", "SBER", "https://en.wikipedia.org/wiki/QR_code#/media/File:QR_code_for_mobile_English_Wikipedia.svg")
    }

    override suspend fun getTransactionStatus(paymentId: String, acquiring: String): QrPaymentInfo {
        // The counter reads 0, 1 and 2 on the first three calls, giving IN_PROGRESS. From the
        // fourth call on it exceeds 2, so DONE is returned. The increment in also runs after
        // either branch.
        return if (transactionStatusCallingTimes > 2) {
            QrPaymentInfo(QrPaymentStatus.DONE, null, null)
        } else {
            QrPaymentInfo(QrPaymentStatus.IN_PROGRESS, null, null)
        }.also { transactionStatusCallingTimes++ }
    }

    override suspend fun cancelQrPayment(paymentId: String, acquiring: String, amount: BigInteger, externalOperationId: String?, externalAuthCode: String?) {}
}

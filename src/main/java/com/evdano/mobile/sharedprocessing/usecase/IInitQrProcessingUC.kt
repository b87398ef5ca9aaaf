/*
 * Contract for recording a QR payment; the argument is non-null.
 */
package com.evdano.mobile.sharedprocessing.usecase

import com.evdano.mobile.domain.processing.QrPayment

interface IInitQrProcessingUC {

    suspend fun execute(qrPayment: QrPayment)
}

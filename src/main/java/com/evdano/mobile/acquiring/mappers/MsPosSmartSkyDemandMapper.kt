/*
 * Used as an RxJava Function that turns a SmartSky TransactionResult into a
 * PurchaseTransactionResult. Payment succeeds only when code is 0 and rc is one of
 * MsPosSmartSkyDevice.confirmationResulCodes. Results of type QR_PAYMENT_TYPE are tagged as QR and
 * get a generated transaction ID. Slip text, when present, goes through
 * MsPosSmartSkySlipChequeMapper.
 */
package com.evdano.mobile.acquiring.mappers

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.model.ProcessingStatus
import com.evdano.mobile.acquiring.model.PurchaseTransaction
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult
import com.evdano.mobile.acquiring.model.TransactionInfo
import com.evdano.mobile.acquiring.smartsky.MsPosSmartSkyDevice
import com.skytech.smartskyposlib.TransactionResult

import io.reactivex.functions.Function

import java.math.BigDecimal
import java.util.UUID

class MsPosSmartSkyDemandMapper : Function<TransactionResult, PurchaseTransactionResult> {

    override fun apply(t: TransactionResult): PurchaseTransactionResult {
        val pResult = PurchaseTransactionResult()
        pResult.transactionStatus =
                if (t.code == 0 && MsPosSmartSkyDevice.confirmationResulCodes.contains(t.rc)) {
                    ProcessingStatus.PAYMENT_SUCCESS
                } else {
                    ProcessingStatus.PAYMENT_FAILED
                }

        // This flag picks both the acquiring type and whether a transaction ID is generated.
        val isQrOperation = t.type == QR_PAYMENT_TYPE

        val typeOfDevice =
                (if (isQrOperation) AcquiringType.MSPOS_SMART_SKY_QR else null) ?: AcquiringType.MSPOS_SMART_SKY

        // Amount is scaled by 100, so 12.50 becomes 1250.00. A null amount stays null, which makes
        // the purchase amount zero and paymentAmount null.
        val amount = t.amount?.multiply(BigDecimal(100))

        pResult.purchaseResult = PurchaseTransaction(
                amount = amount ?: BigDecimal.ZERO,
                responseCode = t.authCode,
                transactionId = TransactionInfo(
                        transactionID = if (isQrOperation) AcquiringType.MSPOS_SMART_SKY_QR.value + UUID.randomUUID() else null,
                        ref = t.authCode,
                        rrn = t.rrn,
                        paymentAmount = amount?.toInt(),
                        type = typeOfDevice
                ),
                cardId = t.pan,
                typeOfAuthorization = ""
        )

        t.slip?.let {
            pResult.slipChequeForPrint = MsPosSmartSkySlipChequeMapper().apply(it)
        }
        return pResult
    }


    companion object {
        private const val QR_PAYMENT_TYPE = "42"
    }
}

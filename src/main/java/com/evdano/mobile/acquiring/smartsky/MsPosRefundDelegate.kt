/*
 * Starts the SmartSky activity to refund an earlier transaction and returns a subject that
 * processRefundResult later completes or fails. The subject is lateinit and is created only by
 * createAndObserveRefundTransaction, so a result must not be processed before a refund has been
 * launched. A refund succeeds only when the result code is zero and rc is one of the device's
 * confirmation codes; it then emits one mapped result and completes.
 */
package com.evdano.mobile.acquiring.smartsky

import android.app.Activity
import android.content.Intent
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.acquiringexceptions.CustomAcquiringException
import com.evdano.mobile.acquiring.mappers.MsPosSmartSkyRefundMapper
import com.evdano.mobile.acquiring.model.ReverseTransactionResult
import com.evdano.mobile.acquiring.model.TransactionInfo
import com.skytech.smartskyposlib.TransactionParams
import com.skytech.smartskyposlib.TransactionResult
import com.skytech.smartskyposlib.ui.SkyPaymentActivityV2
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal

class MsPosRefundDelegate(private val errorMessageProvider: MsPosErrorMessageProvider, private val refundMapper: MsPosSmartSkyRefundMapper) {

    /**
     * Every refund replaces this subject, so only the most recent caller receives results.
     */
    private lateinit var refundSubject: PublishSubject<ReverseTransactionResult>


    fun createAndObserveRefundTransaction(transactionInfo: TransactionInfo, callingActivity: Activity): Observable<ReverseTransactionResult> {
        val intent = Intent(callingActivity, SkyPaymentActivityV2::class.java)

        // A null amount stays null; otherwise minor units become major, so 500 becomes 5.00.
        val amount = transactionInfo.amount?.let { BigDecimal(it).divide(BigDecimal(100)) }
        val params = TransactionParams(amount).apply {
            rrn = transactionInfo.rpnCode
        }

        intent.putExtra("transactionParams", params)
        // QR transactions use "qrRefund"; every other acquiring type falls through null to
        // "refund".
        intent.putExtra("type", when (transactionInfo.acquiringType) {
            AcquiringType.MSPOS_SMART_SKY_QR -> "qrRefund"
            else -> null
        } ?: "refund")

        refundSubject = PublishSubject.create()
        callingActivity.startActivityForResult(intent, 1002)

        return refundSubject
    }

    fun processRefundResult(result: TransactionResult?) {
        if(result == null){
            refundSubject.onError(CustomAcquiringException(errorMessageProvider.getErrorMessage(MsPosErrorMessageProvider.FAILED_TO_GET_TRANSACTION_RESULT)))
            return
        }

        // Both checks are needed: a zero code with an rc outside the confirmation codes still
        // counts as a failure.
        if(result.code == 0 && result.rc in MsPosSmartSkyDevice.confirmationResulCodes) {
          val mappedResult = refundMapper.apply(result)
          refundSubject.onNext(mappedResult)
          refundSubject.onComplete()
        } else {
            // The error text combines the messages for rc and code, or falls back to the
            // unknown-error string.
            refundSubject.onError(CustomAcquiringException(errorMessageProvider.getErrorMessage(result.code, result.rc)))
        }
    }
}

/*
 * Starts the SmartSky payment activity for a purchase and returns a subject that gets results once
 * the host passes the activity's outcome back to processPaymentResult. The two calls must come in
 * this order, because createAndObservePurchaseTransaction creates the lateinit subject and records
 * the slip flag that processPaymentResult then reads. On success the subject emits the mapped
 * result, optionally a slip-cheque item, and then completes. Any other outcome ends the stream
 * with a CustomAcquiringException carrying a localized message.
 */
package com.evdano.mobile.acquiring.smartsky

import android.app.Activity
import android.content.Intent
import com.evdano.mobile.acquiring.acquiringexceptions.CustomAcquiringException
import com.evdano.mobile.acquiring.mappers.MsPosSmartSkyDemandMapper
import com.evdano.mobile.acquiring.model.AcquiringTransaction
import com.evdano.mobile.acquiring.model.ProcessingStatus
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult
import com.evdano.mobile.logger.Logger
import com.skytech.smartskyposlib.TransactionParams
import com.skytech.smartskyposlib.TransactionResult
import com.skytech.smartskyposlib.ui.SkyPaymentActivityV2
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal

class MsPosPurchaseDelegate(private val errorMessageProvider: MsPosErrorMessageProvider, private val purchaseMapper: MsPosSmartSkyDemandMapper) {

    /**
     * A new subject replaces this one on every purchase, so only the latest observable receives
     * results.
     */
    private lateinit var paymentSubject: PublishSubject<PurchaseTransactionResult>
    private var wasSlipCheckNeededInLastPurchase = false

    fun createAndObservePurchaseTransaction(callingActivity: Activity, acquiringTransaction: AcquiringTransaction, isNeedSlipCheque: Boolean, defaultTerminalId: String?): Observable<PurchaseTransactionResult> {
        val intent = Intent(callingActivity, SkyPaymentActivityV2::class.java)

        // Converts minor units to major, for example 12345 becomes 123.45; division by 100 always
        // terminates, so divide needs no rounding mode.
        val amount = acquiringTransaction.amount.divide(BigDecimal(100))
        val params = TransactionParams(amount)
        params.terminalId = defaultTerminalId
        params.phoneNumber = acquiringTransaction.phone

        intent.putExtra("transactionParams", params)
        intent.putExtra("type", "payment")

        // A PublishSubject does not replay, so the caller must subscribe before
        // processPaymentResult runs or the emissions are lost.
        paymentSubject = PublishSubject.create()
        wasSlipCheckNeededInLastPurchase = isNeedSlipCheque
        // Request code 1001 differs from the 1002 that the refund delegate uses.
        callingActivity.startActivityForResult(intent, 1001)

        return paymentSubject
    }

    fun processPaymentResult(result: TransactionResult?) {
        if(result == null){
            // A missing result is reported with the message for code 501.
            val error = CustomAcquiringException(errorMessageProvider.getErrorMessage(MsPosErrorMessageProvider.FAILED_TO_GET_TRANSACTION_RESULT))
            paymentSubject.onError(error)
            return
        }

        val mappedResult = purchaseMapper.apply(result)
        // The mapped result is emitted before its status is checked, so subscribers also receive
        // failed results just before the error.
        paymentSubject.onNext(mappedResult)

        if(mappedResult.transactionStatus == ProcessingStatus.PAYMENT_SUCCESS) {
            if(wasSlipCheckNeededInLastPurchase){
                // The slip item is a separate result that carries only the SLIP_CHEQUE status and
                // the text copied from the payment result.
                val slipCheque = PurchaseTransactionResult().apply {
                    transactionStatus = ProcessingStatus.SLIP_CHEQUE
                    slipChequeForPrint = mappedResult.slipChequeForPrint
                }
                paymentSubject.onNext(slipCheque)
            }
            paymentSubject.onComplete()
        } else {
            // The message joins the bank text for rc with the text for code, separated by a
            // newline when both are present.
            val error = CustomAcquiringException(errorMessageProvider.getErrorMessage(result.code, result.rc))
            Logger.wtf("${javaClass.simpleName}", "MSPOS purchase error. code: ${result.code}, rc: ${result.rc}, message ${result.message}", error)
            paymentSubject.onError(error)
        }
    }
}

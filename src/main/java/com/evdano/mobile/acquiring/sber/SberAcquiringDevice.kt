/*
 * Adapts an ISber client to the IAcquiringDevice contract; the client is built once, when the
 * object is constructed, from host, port and a fixed POS name. Each terminal call runs on the
 * injected I/O dispatcher. The mapper classes translate between app models and the Sber
 * component's request and response types. A SberThrowable caught in payment, refund,
 * reconciliation or report is rethrown as the exception throwableMapper builds with the caller's
 * Activity, and testConnection does the same for a Disconnected response. Slips, stopping a
 * transaction and logs are not supported and return fixed values or throw.
 */
package com.evdano.mobile.acquiring.sber

import android.app.Activity
import com.evdano.mobile.acquiring.IAcquiringDevice
import com.evdano.mobile.acquiring.acquiringexceptions.EmptySlipChequeException
import com.evdano.mobile.acquiring.common.InitData
import com.evdano.mobile.acquiring.common.InitedData
import com.evdano.mobile.acquiring.model.AcquiringTransaction
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult
import com.evdano.mobile.acquiring.model.ReverseTransactionResult
import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.pos.components.sberacquiring.ISber
import com.evdano.pos.components.sberacquiring.SberThrowable
import com.evdano.pos.components.sberacquiring.factory.SberFactory
import com.evdano.pos.components.sberacquiring.response.models.TestConnectionResponse
import java.io.File
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SberAcquiringDevice(
        host: String,
        port: Int,
        private val throwableMapper: SberThrowableMapper,
        private val paymentResponseMapper: SberPaymentResponseMapper,
        private val reversalRequestMapper: SberReversalRequestMapper,
        private val reversalResponseMapper: SberReversalResponseMapper,
        private val ioDispatcher: CoroutineDispatcher,
) : IAcquiringDevice {
    /**
     * Returns true with no check, because the client already exists once the constructor finishes;
     * initDevice likewise only returns InitedData.Sber.
     */
    override fun isDeviceInit() = true

    private val sber: ISber = SberFactory.create(host, port, POS_NAME, false)

    override suspend fun initDevice(initData: InitData): InitedData = InitedData.Sber

    override suspend fun testConnection(activity: Activity) {
        // Only a Disconnected response is turned into an acquiring exception here; a SberThrowable
        // thrown by testConnection is not caught and propagates as is.
        withContext(ioDispatcher) {
            sber.testConnection()
        }.also { response ->
            if (response is TestConnectionResponse.Disconnected) {
                throw throwableMapper.toAcquiringException(activity, response.exception)
            }
        }
    }

    override suspend fun payment(
            activity: Activity,
            acquiringTransaction: AcquiringTransaction,
    ): Flow<PurchaseTransactionResult> = flow {
        try {
            val response = withContext(ioDispatcher) {
                // The amount is rounded to zero decimals with HALF_UP before conversion to Long,
                // so 149.5 becomes 150 and 149.49 becomes 149.
                sber.payment(acquiringTransaction.amount.setScale(0, RoundingMode.HALF_UP).toLong())
            }
            emit(paymentResponseMapper.toPurchaseTransactionResult(response))
        } catch (throwable: SberThrowable) {
            throw throwableMapper.toAcquiringException(activity, throwable)
        }
    }

    /**
     * Reports that the transaction was not stopped; nothing is sent to the terminal.
     */
    override suspend fun stopTransaction(): Boolean = false

    override suspend fun refund(
            activity: Activity,
            transactionInfo: CardPaymentInfo,
            email: String,
            phone: String,
    ): ReverseTransactionResult {
        val request = reversalRequestMapper.toReversalRequest(transactionInfo)
        return try {
            val response = withContext(ioDispatcher) {
                sber.reversalIfPossibleOrRefund(request)
            }
            reversalResponseMapper.toReverseTransactionResult(response)
        } catch (throwable: SberThrowable) {
            throw throwableMapper.toAcquiringException(activity, throwable)
        }
    }

    override suspend fun getSlip(activity: Activity, transactionId: String): PurchaseTransactionResult {
        // Slip retrieval by transaction id is unsupported, so callers always get
        // EmptySlipChequeException.
        throw EmptySlipChequeException()
    }

    override suspend fun reconciliationOfResults(activity: Activity): SlipChequeForPrint {
        return try {
            val receipt = withContext(ioDispatcher) {
                // Only the receipt text from the reconciliation response is kept and wrapped for
                // printing.
                sber.reconciliationOfResults().receipt
            }
            SlipChequeForPrint(receipt)
        } catch (e: SberThrowable) {
            throw throwableMapper.toAcquiringException(activity, e)
        }
    }

    override suspend fun getReport(activity: Activity, fullReport: Boolean): SlipChequeForPrint {
        return try {
            val receipt = withContext(ioDispatcher) {
                sber.getReport().receipt
            }
            SlipChequeForPrint(receipt)
        } catch (e: SberThrowable) {
            throw throwableMapper.toAcquiringException(activity, e)
        }
    }

    override suspend fun getLastSlip(activity: Activity): SlipChequeForPrint {
        // There is no stored last slip to return, so this always throws.
        throw EmptySlipChequeException()
    }

    /**
     * No log file is available from this device.
     */
    override suspend fun provideLogs(path: String): File? = null

    companion object {
        private const val POS_NAME = "MoySklad_POS_Android"
    }
}

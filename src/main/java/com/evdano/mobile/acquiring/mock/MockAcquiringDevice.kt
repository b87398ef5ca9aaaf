/*
 * Simulates an acquiring card terminal. Almost every operation waits three seconds and then either
 * throws CustomAcquiringException, when its DebugToggles flag is set, or returns made-up results:
 * random codes and slips built by MockSlipChequeHelper. Payment and refund share a one-shot
 * failure scheme. A call with a new input and the toggle on stores that input and fails, and the
 * next call with the same input succeeds. The toggles are read from ModuleConfiguration on every
 * access, so changing them takes effect on the next call.
 */
package com.evdano.mobile.acquiring.mock

import android.app.Activity

import com.evdano.acquiring.api_impl.R
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.IAcquiringDevice
import com.evdano.mobile.acquiring.acquiringexceptions.CustomAcquiringException
import com.evdano.mobile.acquiring.common.InitData
import com.evdano.mobile.acquiring.common.InitedData
import com.evdano.mobile.acquiring.model.AcquiringTransaction
import com.evdano.mobile.acquiring.model.ProcessingStatus
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult
import com.evdano.mobile.acquiring.model.ReverseTransactionResult
import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.configuration.DebugToggles
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.domain.CardPaymentInfo

import java.io.File
import java.math.BigDecimal

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.random.Random
import kotlin.time.Duration.Companion.seconds

class MockAcquiringDevice(private val moduleConfiguration: ModuleConfiguration) : IAcquiringDevice {
    /**
     * Holds the payment that last failed on purpose. It is matched only on amount, email and
     * phone, so any later transaction with those three equal skips the simulated error.
     */
    private var lastPaymentInfo: AcquiringTransaction? = null

    private val slipChequeHelper = MockSlipChequeHelper()

    override fun isDeviceInit() = true

    /**
     * Evaluated on each access. SBER wins when both toggles are on, and SBER is also the fallback
     * when neither is on.
     */
    private val acquiringType: AcquiringType
        get() = when {
            debugToggles.isSberAcquiringMockEnabled -> AcquiringType.SBER
            debugToggles.isPbfAcquiringMockEnabled -> AcquiringType.PBF
            else -> AcquiringType.SBER
        }

    private val debugToggles: DebugToggles
        get() = moduleConfiguration.debugToggles

    override suspend fun payment(
        activity: Activity,
        acquiringTransaction: AcquiringTransaction
    ): Flow<PurchaseTransactionResult> =
        flow {
            // The flow is cold, so the delay, the toggle check and the update of lastPaymentInfo
            // run only when it is collected, and they run again on each collection.
            delay(3.seconds)

            // The simulated error fires once; repeating the same transaction then succeeds
            if (lastPaymentInfo?.amount != acquiringTransaction.amount
                || lastPaymentInfo?.email != acquiringTransaction.email
                || lastPaymentInfo?.phone != acquiringTransaction.phone
            ) {
                // Example with isPaymentError on: the first payment of 100 is stored and throws. A
                // retry of 100 with the same email and phone matches, skips the throw and
                // succeeds.
                if (debugToggles.isPaymentError) {
                    lastPaymentInfo = acquiringTransaction
                    throw CustomAcquiringException()
                }
            }

            // Clearing after success makes the next payment fail again while the toggle stays on.
            lastPaymentInfo = null

            // The device type comes from acquiringType and the amount is echoed; the other codes
            // are random integers rendered as strings.
            val purchaseTransactionResult = PurchaseTransactionResult(
                ProcessingStatus.PAYMENT_SUCCESS,
                CardPaymentInfo(
                    Random.nextInt().toString(),
                    Random.nextInt().toString(),
                    acquiringType.value,
                    Random.nextInt().toString(),
                    acquiringTransaction.amount,
                    Random.nextInt().toString()
                ),
                SlipChequeForPrint(
                    slipChequeHelper.generatePaymentCheque(acquiringTransaction.amount)
                )
            )

            emit(purchaseTransactionResult)
        }

    /**
     * Reports false without any cancellation attempt.
     */
    override suspend fun stopTransaction() = false

    /**
     * Compared with !=, so the equals of CardPaymentInfo decides what counts as a repeat of the
     * same refund.
     */
    private var lastRefundInfo: CardPaymentInfo? = null

    override suspend fun refund(
        activity: Activity,
        transactionInfo: CardPaymentInfo,
        email: String,
        phone: String
    ): ReverseTransactionResult {
        delay(3.seconds)

        // The simulated error fires once; repeating the same refund then succeeds
        if (lastRefundInfo != transactionInfo) {
            if (debugToggles.isRefundError) {
                lastRefundInfo = transactionInfo
                throw CustomAcquiringException()
            }
        }

        // Echoes the original codes, device type, amount and pan, with the fourth field set to
        // null.
        val reverseTransactionResult = ReverseTransactionResult(
            CardPaymentInfo(
                transactionInfo.rpnCode,
                transactionInfo.authCode,
                transactionInfo.deviceType,
                null,
                transactionInfo.amount,
                transactionInfo.pan
            ),
            SlipChequeForPrint(slipChequeHelper.generateRefundCheque(transactionInfo.amount))
        )
        // Reset only after a successful refund, so the error toggle fires again on the next one.
        lastRefundInfo = null
        return reverseTransactionResult
    }

    override suspend fun initDevice(initData: InitData): InitedData {
        // Ignores initData and always reports the same initialised device.
        return InitedData.MsPosSmartSky
    }

    override suspend fun testConnection(activity: Activity) {
        delay(3.seconds)

        if (debugToggles.isConnectionError) {
            throw CustomAcquiringException(activity.getString(R.string.pbf_device_has_no_internet_error))
        }
    }

    override suspend fun getSlip(activity: Activity, transactionId: String): PurchaseTransactionResult {
        delay(3.seconds)

        if (debugToggles.isGetSlipError) {
            throw CustomAcquiringException()
        }

        // The requested transactionId is echoed, but the amount and the slip are fixed at 10000
        // whatever the id.
        return PurchaseTransactionResult(
            ProcessingStatus.PAYMENT_SUCCESS,
            CardPaymentInfo(
                Random.nextInt().toString(),
                Random.nextInt().toString(),
                acquiringType.value,
                transactionId,
                BigDecimal.valueOf(10000),
                Random.nextInt().toString()
            ),
            SlipChequeForPrint(slipChequeHelper.generatePaymentCheque(BigDecimal.valueOf(10000)))
        )
    }

    override suspend fun reconciliationOfResults(activity: Activity): SlipChequeForPrint {
        delay(3.seconds)

        if (debugToggles.isReconciliationError) {
            // Unlike the other failures, this one carries a fixed message string.
            throw CustomAcquiringException("Ошибка соединения")
        }

        return SlipChequeForPrint(slipChequeHelper.generateReconciliationCheque())
    }

    override suspend fun getReport(activity: Activity, fullReport: Boolean): SlipChequeForPrint {
        delay(3.seconds)

        if (debugToggles.isGetReportError) {
            throw CustomAcquiringException()
        }

        return SlipChequeForPrint(slipChequeHelper.generateReportCheque())
    }

    override suspend fun getLastSlip(activity: Activity): SlipChequeForPrint {
        delay(3.seconds)

        if (debugToggles.isGetLastSlipError) {
            throw CustomAcquiringException()
        }

        // Always returns a payment slip for 10000, not the slip of any real earlier operation.
        return SlipChequeForPrint(slipChequeHelper.generatePaymentCheque(BigDecimal.valueOf(10000)))
    }

    /**
     * No log file is produced, so callers always get null.
     */
    override suspend fun provideLogs(path: String): File? {
        return null
    }
}

/*
 * Supplies a device implementation in which each operation shown fails as soon as it is called, so
 * a build without a real acquiring backend still satisfies IAcquiringDevice and AcqCallback. It
 * holds no state and needs no call order. Initialization, payment, refund, slip, report, result
 * and log calls throw AcquiringDefaultBuildException, while stopTransaction throws
 * UnsupportedOperationException.
 */
package com.evdano.mobile.acquiring.empty

import android.app.Activity
import android.content.Intent

import com.evdano.mobile.acquiring.IAcquiringDevice
import com.evdano.mobile.acquiring.common.AcqCallback
import com.evdano.mobile.acquiring.common.AcquiringDefaultBuildException
import com.evdano.mobile.acquiring.common.InitData
import kotlinx.coroutines.flow.Flow
import com.evdano.mobile.acquiring.common.InitedData
import com.evdano.mobile.acquiring.model.AcquiringTransaction
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult
import com.evdano.mobile.acquiring.model.ReverseTransactionResult
import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.domain.CardPaymentInfo

import java.io.File

/**
 * The class is abstract, so it cannot be created directly; a subclass must be supplied, and any
 * member that subclass overrides replaces the throwing default below.
 */
abstract class EmptyAcquiringDevice : IAcquiringDevice, AcqCallback {

    override suspend fun initDevice(initData: InitData): InitedData {
        throw AcquiringDefaultBuildException()
    }

    override fun isDeviceInit(): Boolean {
        throw AcquiringDefaultBuildException()
    }

    override suspend fun testConnection(activity: Activity) {
        throw AcquiringDefaultBuildException()
    }

    /**
     * Because this suspend function throws before it returns, the caller gets the exception at the
     * call itself rather than when collecting a Flow.
     */
    override suspend fun payment(activity: Activity, acquiringTransaction: AcquiringTransaction): Flow<PurchaseTransactionResult> {
        throw AcquiringDefaultBuildException()
    }

    override suspend fun refund(
        activity: Activity,
        transactionInfo: CardPaymentInfo,
        email: String,
        phone: String
    ): ReverseTransactionResult {
        throw AcquiringDefaultBuildException()
    }

    override suspend fun getSlip(
        activity: Activity,
        transactionId: String
    ): PurchaseTransactionResult {
        throw AcquiringDefaultBuildException()
    }

    override suspend fun getReport(activity: Activity, fullReport: Boolean): SlipChequeForPrint {
        throw AcquiringDefaultBuildException()
    }

    override suspend fun getLastSlip(activity: Activity): SlipChequeForPrint {
        throw AcquiringDefaultBuildException()
    }

    override suspend fun reconciliationOfResults(activity: Activity): SlipChequeForPrint {
        throw AcquiringDefaultBuildException()
    }

    override suspend fun onResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        throw AcquiringDefaultBuildException()
    }

    override suspend fun provideLogs(path: String): File {
        throw AcquiringDefaultBuildException()
    }

    override suspend fun stopTransaction(): Boolean {
        // A caller that catches only AcquiringDefaultBuildException will not catch this, since the
        // exception type here is different.
        throw UnsupportedOperationException()
    }

}

/*
 * Declares the contract for a card acquiring device; every operation except the init check
 * suspends, and most take the calling Activity.
 */
package com.evdano.mobile.acquiring

import android.app.Activity

import com.evdano.mobile.acquiring.common.InitData
import com.evdano.mobile.acquiring.common.InitedData
import com.evdano.mobile.acquiring.model.AcquiringTransaction
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult
import com.evdano.mobile.acquiring.model.ReverseTransactionResult
import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.domain.CardPaymentInfo

import java.io.File

import kotlinx.coroutines.flow.Flow

interface IAcquiringDevice {
    /**
     * Payment returns a Flow, so one transaction can emit several PurchaseTransactionResult values
     * to the caller over time.
     */
    suspend fun payment(activity: Activity, acquiringTransaction: AcquiringTransaction): Flow<PurchaseTransactionResult>

    /**
     * A refund works from stored CardPaymentInfo plus the customer's email and phone, not from a
     * new AcquiringTransaction.
     */
    suspend fun refund(activity: Activity, transactionInfo: CardPaymentInfo, email: String, phone: String): ReverseTransactionResult?

    suspend fun getReport(activity: Activity, fullReport: Boolean): SlipChequeForPrint?

    suspend fun getLastSlip(activity: Activity): SlipChequeForPrint?

    suspend fun getSlip(activity: Activity, transactionId: String): PurchaseTransactionResult?

    suspend fun reconciliationOfResults(activity: Activity): SlipChequeForPrint?

    suspend fun stopTransaction(): Boolean

    /**
     * Unlike most device operations, this takes no Activity, only the InitData.
     */
    suspend fun initDevice(initData: InitData): InitedData

    suspend fun testConnection(activity: Activity)

    suspend fun provideLogs(path: String): File?

    fun isDeviceInit(): Boolean

}

/*
 * Declares the contract a payment device implementation fulfils: purchase, cancellation, reversal,
 * slip lookup, reports, reconciliation, connectivity check and initialisation. Each call returns
 * an RxJava Observable, Single or Completable, except the synchronous initialisation check.
 */
package com.evdano.mobile.acquiring

import com.evdano.mobile.acquiring.common.InitData
import com.evdano.mobile.acquiring.common.InitedData
import com.evdano.mobile.acquiring.model.AcquiringTransaction
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult
import com.evdano.mobile.acquiring.model.ReverseTransactionResult
import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.acquiring.model.TransactionInfo

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AcquiringDevice {

    /**
     * The Boolean tells the implementation whether a slip is wanted with the purchase result,
     * which arrives as a stream.
     */
    fun providePurchase(acquiringTransaction: AcquiringTransaction, isNeedSlipCheque: Boolean): Observable<PurchaseTransactionResult>

    fun provideLastSlipCheque(): Observable<SlipChequeForPrint>

    fun cancelPurchase(): Observable<Boolean>

    fun getSlipCheque(transactionId: String): Observable<PurchaseTransactionResult>

    fun reversePurchase(transactionInfo: TransactionInfo): Observable<ReverseTransactionResult>

    fun testConnection(): Completable

    fun provideReport(fullReport: Boolean): Observable<SlipChequeForPrint>

    fun provideReconciliationOfResults(): Observable<SlipChequeForPrint>

    /**
     * Initialisation emits one InitedData or an error; isDeviceInit reports the state without a
     * stream.
     */
    fun initDevice(initData: InitData): Single<InitedData>

    fun isDeviceInit(): Boolean
}

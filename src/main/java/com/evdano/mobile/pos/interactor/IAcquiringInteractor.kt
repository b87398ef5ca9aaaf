/*
 * Contract for a card-acquiring device: status, type and detach queries, a payment started as a
 * coroutine Flow of purchase results, stopping the running transaction, and refunds.
 */
package com.evdano.mobile.pos.interactor

import android.app.Activity

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult
import com.evdano.mobile.acquiring.model.ReverseTransactionResult
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.pos.common.Interactor

import io.reactivex.Single

import java.math.BigDecimal

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow

interface IAcquiringInteractor : Interactor {
    fun isDeviceInit() : Boolean

    fun getDeviceType() : AcquiringType

    fun detachDevice()

    @ExperimentalCoroutinesApi
    @FlowPreview
    fun providePayment(activity: Activity, amount: BigDecimal, contact: String?) : Flow<PurchaseTransactionResult>

    suspend fun stopTransaction()  : Boolean

    /**
     * RxJava counterpart of refund for Java callers, which cannot call suspend functions. Its
     * activity and info are non-null, while refund takes them as nullable.
     */
    @Deprecated("it's only to use in java code")
    fun refundOld(activity: Activity, info: CardPaymentInfo, email: String?, phone: String?) : Single<ReverseTransactionResult>

    suspend fun refund(activity: Activity?, info: CardPaymentInfo?, email: String?, phone: String?) : ReverseTransactionResult
}

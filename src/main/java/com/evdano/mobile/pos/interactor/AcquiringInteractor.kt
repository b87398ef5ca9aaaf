/*
 * Adapts an IAcquiringDeviceManager to IAcquiringInteractor. Device status, type and detach pass
 * straight through to the manager. Payment, stop and refund each fetch the manager's current
 * acquiring object at call time instead of caching it. Payments come out as a coroutine Flow, and
 * refunds come out as a suspend result, with an RxJava Single wrapper for Java callers.
 */
package com.evdano.mobile.pos.interactor

import android.app.Activity

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager
import com.evdano.mobile.acquiring.model.AcquiringTransaction
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult
import com.evdano.mobile.acquiring.model.ReverseTransactionResult
import com.evdano.mobile.domain.CardPaymentInfo

import io.reactivex.Single

import java.math.BigDecimal

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.rxSingle

class AcquiringInteractor(private val deviceManager : IAcquiringDeviceManager) : IAcquiringInteractor {

    override fun isDeviceInit(): Boolean {
        return deviceManager.isDeviceInit()
    }

    override fun getDeviceType(): AcquiringType {
        return deviceManager.deviceType
    }

    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun providePayment(
        activity: Activity,
        amount: BigDecimal,
        contact : String?
    ): Flow<PurchaseTransactionResult> {
        // Wrapping the lookup in flow{} defers getCurrentAcquiring until collection, so each
        // collector uses whatever acquiring is current at that moment. flatMapConcat then forwards
        // that device's payment results in order, with amount and contact passed unchanged into
        // AcquiringTransaction.
        return flow { emit(deviceManager.getCurrentAcquiring()) }
            .flatMapConcat { device -> device.payment(activity, AcquiringTransaction(amount,contact)) }
    }


    override suspend fun stopTransaction(): Boolean {
        return deviceManager.getCurrentAcquiring().stopTransaction()
    }

    @Deprecated("it's only to use in java code")
    override fun refundOld(
        activity: Activity,
        info: CardPaymentInfo,
        email: String?,
        phone: String?
    ): Single<ReverseTransactionResult> {
        // rxSingle runs the suspend refund in a coroutine when subscribed and passes its result or
        // exception to the Single.
        return rxSingle {
            refund(activity, info, email, phone)
        }
    }

    override suspend fun refund(activity: Activity?,info: CardPaymentInfo?, email: String?, phone: String?) : ReverseTransactionResult {
        // A null activity or info throws NullPointerException before the device is called, and so
        // does a null result from the device. A null email or phone is passed on as an empty
        // string.
        return deviceManager.getCurrentAcquiring().refund(activity!!, info!!, email.orEmpty(), phone.orEmpty())!!
    }

    override fun detachDevice() {
        deviceManager.detachDevice()
    }
}

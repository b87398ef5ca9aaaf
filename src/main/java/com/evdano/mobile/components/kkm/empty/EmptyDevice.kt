/*
 * Stub device in which every member shown here, property getters included, throws
 * KktDefaultBuildException instead of doing any device work. Being abstract, it is used only
 * through a subclass, which passes its StateListener up to BaseDevice. The throws sit directly in
 * function bodies and getters, not inside Rx sources. Callers therefore get the exception at call
 * time rather than through onError, and must wrap the call itself.
 */
package com.evdano.mobile.components.kkm.empty

import com.evdano.mobile.components.common.KktDefaultBuildException
import com.evdano.mobile.components.kkm.BaseDevice
import com.evdano.mobile.components.kkm.CodeValidationSessionToken
import com.evdano.mobile.components.kkm.RegistrableDevice
import com.evdano.mobile.components.kkm.StateListener
import com.evdano.mobile.components.kkm.TrackingCodeValidator
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.ChequeCorrection
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.components.kkm.model.DeviceInitResult
import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.components.kkm.model.ShiftOpenCloseFiscalParams
import com.evdano.mobile.components.kkm.model.ShiftState
import com.evdano.mobile.components.kkm.model.orangeboxmodel.OrangeBoxStateData
import com.evdano.mobile.components.kkm.model.orangeboxmodel.RegistrationData

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/** Заглушка устройства: любой вызов бросает KktDefaultBuildException. */
abstract class EmptyDevice(stateListener: StateListener) : BaseDevice(stateListener), RegistrableDevice {
    /**
     * Reading this flag throws as well, so any code that checks it before emitting state changes
     * fails at that read.
     */
    override val shouldEmitStateChanges: Boolean
        get() = throw KktDefaultBuildException()

    override fun getDeviceSerialNum(): String = throw KktDefaultBuildException()

    /**
     * No Observable is ever built, so a subscriber's onError handler never sees this exception;
     * only a try around the call catches it.
     */
    override fun observeDeviceState(): Observable<DeviceState> = throw KktDefaultBuildException()

    override fun getRecentCheque(): Single<RecentCheque> = throw KktDefaultBuildException()

    /**
     * The shift operations declare Maybe, yet neither an empty result nor a success can occur,
     * because the call throws first.
     */
    override fun openShift(cashier: CashierKkm): Maybe<ShiftOpenCloseFiscalParams> =
        throw KktDefaultBuildException()

    override fun closeShift(cashier: CashierKkm): Maybe<ShiftOpenCloseFiscalParams> =
        throw KktDefaultBuildException()

    override fun printDemand(
        data: KkmChequeData.OperationWithPositions,
        cashier: CashierKkm,
        validationToken: CodeValidationSessionToken
    ): Single<RecentCheque> =
        throw KktDefaultBuildException()

    override fun printAdvance(data: KkmChequeData.Advance, cashier: CashierKkm): Single<RecentCheque> =
        throw KktDefaultBuildException()

    override fun cashIn(summ: Double, cashier: CashierKkm): Completable =
        throw KktDefaultBuildException()

    override fun cashOut(summ: Double, cashier: CashierKkm): Completable =
        throw KktDefaultBuildException()

    override fun printExpense(data: KkmChequeData.OperationWithPositions, cashier: CashierKkm): Single<RecentCheque>
        = throw KktDefaultBuildException()

    override fun printReturn(data: KkmChequeData.OperationWithPositions, cashier: CashierKkm, validationToken: CodeValidationSessionToken): Single<RecentCheque> =
        throw KktDefaultBuildException()

    override fun printAdvanceRefund(data: KkmChequeData.Advance, cashier: CashierKkm): Single<RecentCheque> =
        throw KktDefaultBuildException()

    override fun printReportX(cashier: CashierKkm): Completable = throw KktDefaultBuildException()

    override fun printCorrectionCheque(chequeCorrection: ChequeCorrection): Completable = throw KktDefaultBuildException()

    @Throws(KktDefaultBuildException::class)
    override fun printText(text: String): Completable {
        throw KktDefaultBuildException()
    }

    override fun printStatusOfSending(): Completable {
        throw KktDefaultBuildException()
    }

    override fun printSlipCheque(slipCheque: String): Completable {
        throw KktDefaultBuildException()
    }

    override fun printOfdConnectionReport(): Completable {
        throw KktDefaultBuildException()
    }

    /**
     * Even the code validator accessor throws, so tracking code validation cannot begin on this
     * device.
     */
    override fun getCodeValidator(): TrackingCodeValidator {
        throw KktDefaultBuildException()
    }

    /**
     * Initialization throws, and so does isInitiated, so neither call reports an initiation state.
     */
    override fun initDevice(): Single<DeviceInitResult> {
        throw KktDefaultBuildException()
    }

    override fun isShiftOpen(): Single<Boolean> {
        throw KktDefaultBuildException()
    }

    /**
     * As a suspend function, it throws inside the calling coroutine, so the exception follows that
     * coroutine's normal error handling.
     */
    override suspend fun getShiftState(): ShiftState {
        throw KktDefaultBuildException()
    }

    override fun isInitiated(): Boolean {
        throw KktDefaultBuildException()
    }

    override fun disconnect(): Completable {
        throw KktDefaultBuildException()
    }

    /**
     * Declared as a nullable Boolean, but no value, null included, is ever returned.
     */
    override fun isAutonomous(): Boolean? {
        throw KktDefaultBuildException()
    }

    @get:Throws(KktDefaultBuildException::class)
    override val registrationData: Single<RegistrationData>
        get() = throw KktDefaultBuildException()

    @Throws(KktDefaultBuildException::class)
    override fun isKktRegistered(): Observable<Boolean> {
        throw KktDefaultBuildException()
    }

    override fun getDeviceModel(): String {
        throw KktDefaultBuildException()
    }

    override fun getDeviceInfo(): DeviceInfo = throw KktDefaultBuildException()

    /**
     * Like registrationData, this getter throws before any Single exists.
     */
    override val stateData: Single<OrangeBoxStateData>
        get() = throw KktDefaultBuildException()
}

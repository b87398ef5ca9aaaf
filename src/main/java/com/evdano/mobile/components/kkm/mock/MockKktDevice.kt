/*
 * Stands in for a fiscal register and answers its operations with fixed values instead of talking
 * to hardware. The receipt methods each build a RecentCheque from the cash and non-cash amounts
 * divided by 100, the current time and constant number, type and fiscal strings. Only the expense
 * receipt can be held back, by the optional constructor delay. State queries always report a
 * normal, initiated device with an open shift, and shift, cash and print commands finish at once
 * with no effect.
 */
package com.evdano.mobile.components.kkm.mock

import com.evdano.mobile.components.HasEmergencyMode
import com.evdano.mobile.components.kkm.BaseDevice
import com.evdano.mobile.components.kkm.CodeValidationSessionToken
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
import com.evdano.mobile.components.kkm.model.StateType
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * When expensePrintDelayMillis is null, expense receipts are emitted without delay; any other
 * value postpones only printExpense.
 */
class MockKktDevice(
    listener: StateListener,
    private val validator: TrackingCodeValidator,
    private val expensePrintDelayMillis: Long? = null
) : BaseDevice(listener), HasEmergencyMode {
    override val shouldEmitStateChanges: Boolean = true
    override fun getDeviceSerialNum(): String = "s3r1alnumb3r"

    override fun getDeviceModel(): String = "model"
    /**
     * Builds a new DeviceInfo on each call, with the same fixed fields every time.
     */
    override fun getDeviceInfo(): DeviceInfo = DeviceInfo().apply {
            vendor = "Mock"
            name = "somename"
            fiscalFfdVersion = "1.2"
            deviceFfdVersion = "1.2"
            driverName = "АТОЛ"
            driverVersion = "10.10.8.0"
            firmwareVersion = "5.0"
        }

    override fun isAutonomous(): Boolean = false
    /**
     * Emits one NORMAL state and then completes, so subscribers never see a later state change.
     */
    override fun observeDeviceState(): Observable<DeviceState> = Observable.just(DeviceState(StateType.NORMAL))

    /**
     * The time is read when this method is called, not when the Single is subscribed; the sum is
     * always 10.
     */
    override fun getRecentCheque(): Single<RecentCheque> =
        Single.just(RecentCheque("123", "type", BigDecimal.TEN, Calendar.getInstance().time, "123"))

    /**
     * Completes empty, so callers get no fiscal parameters for the opened shift.
     */
    override fun openShift(cashier: CashierKkm): Maybe<ShiftOpenCloseFiscalParams> = Maybe.empty()

    override fun printDemand(
        data: KkmChequeData.OperationWithPositions,
        cashier: CashierKkm,
        validationToken: CodeValidationSessionToken
    ): Single<RecentCheque> {
        // The sum is cash plus noCash divided by 100, for example 1500 + 250 = 1750, which gives
        // 17.5. Dividing by 100 always yields a finite decimal, so this exact divide does not
        // throw.
        val totalSum = data.cash.add(data.noCash).divide(BigDecimal.valueOf(100))
        // Read at call time, so a late subscriber still gets the moment the receipt was requested.
        val date = Calendar.getInstance().time
        return Single.just(
            RecentCheque(
                number = "123",
                type = "type",
                sum = totalSum,
                dateTime = date,
                fiscal = "123"
            )
        )
    }

    override fun printAdvance(data: KkmChequeData.Advance, cashier: CashierKkm): Single<RecentCheque> {
        // Same sum rule as printDemand: cash plus noCash, divided by 100.
        val totalSum = data.cash.add(data.noCash).divide(BigDecimal.valueOf(100))
        val date = Calendar.getInstance().time
        return Single.just(
            RecentCheque(
                number = "123",
                type = "type",
                sum = totalSum,
                dateTime = date,
                fiscal = "123"
            )
        )
    }

    /**
     * Both cash operations ignore the amount and the cashier and complete at once.
     */
    override fun cashIn(summ: Double, cashier: CashierKkm): Completable = Completable.complete()
    override fun cashOut(summ: Double, cashier: CashierKkm): Completable = Completable.complete()

    override fun printExpense(
        data: KkmChequeData.OperationWithPositions,
        cashier: CashierKkm
    ): Single<RecentCheque> {
        // Same sum rule as the other receipts; only the emission timing below differs.
        val totalSum = data.cash.add(data.noCash).divide(BigDecimal.valueOf(100))
        val date = Calendar.getInstance().time
        val result = Single.just(
            RecentCheque(
                number = "123",
                type = "type",
                sum = totalSum,
                dateTime = date,
                fiscal = "123"
            )
        )

        // A non-null delay makes RxJava emit the receipt after that many milliseconds on its
        // computation scheduler, off the subscribing thread. A null delay returns the plain
        // Single, which emits as soon as it is subscribed.
        return expensePrintDelayMillis?.let {
            result.delay(it, TimeUnit.MILLISECONDS)
        } ?: result
    }

    override fun printReturn(
        data: KkmChequeData.OperationWithPositions,
        cashier: CashierKkm,
        validationToken: CodeValidationSessionToken
    ): Single<RecentCheque> {
        // Same sum rule as printDemand; the validation token is not used.
        val totalSum = data.cash.add(data.noCash).divide(BigDecimal.valueOf(100))
        val date = Calendar.getInstance().time
        return Single.just(
            RecentCheque(
                number = "123",
                type = "type",
                sum = totalSum,
                dateTime = date,
                fiscal = "123"
            )
        )
    }

    override fun printAdvanceRefund(data: KkmChequeData.Advance, cashier: CashierKkm): Single<RecentCheque> {
        // Same sum rule as printAdvance.
        val totalSum = data.cash.add(data.noCash).divide(BigDecimal.valueOf(100))
        val date = Calendar.getInstance().time
        return Single.just(
            RecentCheque(
                number = "123",
                type = "type",
                sum = totalSum,
                dateTime = date,
                fiscal = "123"
            )
        )
    }

    /**
     * Report and correction printing complete at once and produce no output.
     */
    override fun printReportX(cashier: CashierKkm): Completable = Completable.complete()
    override fun printCorrectionCheque(chequeCorrection: ChequeCorrection): Completable = Completable.complete()

    /**
     * Completes empty, like openShift.
     */
    override fun closeShift(cashier: CashierKkm): Maybe<ShiftOpenCloseFiscalParams> = Maybe.empty()

    override fun printText(text: String): Completable = Completable.complete()
    override fun printStatusOfSending(): Completable = Completable.complete()
    override fun printSlipCheque(slipCheque: String): Completable = Completable.complete()
    override fun printOfdConnectionReport(): Completable = Completable.complete()

    /**
     * Returns the validator passed to the constructor, unchanged.
     */
    override fun getCodeValidator(): TrackingCodeValidator = validator

    override fun initDevice(): Single<DeviceInitResult> = Single.just<DeviceInitResult>(DeviceInitResult.AtolInitResult)
    /**
     * Reports an open shift whether or not openShift or closeShift was called.
     */
    override fun isShiftOpen(): Single<Boolean> = Single.just(true)
    override suspend fun getShiftState(): ShiftState = ShiftState.OPEN
    override fun disconnect(): Completable = Completable.complete()
    /**
     * Both emergency-mode switches do nothing, so no emergency state is kept.
     */
    override suspend fun enableEmergencyMode() {}
    override suspend fun disableEmergencyMode() {}
    /**
     * Reports true even before initDevice is called.
     */
    override fun isInitiated(): Boolean = true
}

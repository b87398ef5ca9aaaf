/*
 * Adapts an ATOL fiscal register, reached over USB, Bluetooth or network, to the app's BaseDevice
 * contract by delegating hardware work to one AtolWrapper built from the connection description.
 * Most operations wrap a blocking wrapper call in an Rx Completable, Single or Maybe run on the
 * SINGLE scheduler. They usually check first that the shift is in a state the operation allows,
 * and they deliver DriverException to the subscriber unless it has already disposed. Before most
 * calls the device registers itself as the wrapper's state listener. Sale and return cheques need
 * a token from this device's tracking-code validator, whose session index must still be current
 * when the cheque Single is subscribed.
 */
package com.evdano.mobile.components.kkm.atol

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.evdano.mobile.components.HasEmergencyMode
import com.evdano.mobile.components.kkm.BaseDevice
import com.evdano.mobile.components.kkm.CodeValidationSessionToken
import com.evdano.mobile.components.kkm.KkmConnectionDescription
import com.evdano.mobile.components.kkm.KkmConnectionDescription.Bluetooth
import com.evdano.mobile.components.kkm.KkmConnectionDescription.HttpApi
import com.evdano.mobile.components.kkm.KkmConnectionDescription.Integrated
import com.evdano.mobile.components.kkm.KkmConnectionDescription.Network
import com.evdano.mobile.components.kkm.KkmConnectionDescription.Usb
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.KktFactory
import com.evdano.mobile.components.kkm.StateListener
import com.evdano.mobile.components.kkm.TrackingCodeValidator
import com.evdano.mobile.components.kkm.TrackingCodeValidator.TypedAndQuantifiedCode
import com.evdano.mobile.components.kkm.atol.settings.IAtolSettings
import com.evdano.mobile.components.kkm.atol.wrapper.AtolWrapper
import com.evdano.mobile.components.kkm.exceptions.DeviceNotInitialized
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.exceptions.StaleValidationException
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.ChequeCorrection
import com.evdano.mobile.components.kkm.model.ChestnyZnakReqParams
import com.evdano.mobile.components.kkm.model.CorrectionType
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.components.kkm.model.DeviceInitData.AtolBluetoothDeviceInitData
import com.evdano.mobile.components.kkm.model.DeviceInitData.AtolUsbDeviceInitData
import com.evdano.mobile.components.kkm.model.DeviceInitData.AtolWifiDeviceInitData
import com.evdano.mobile.components.kkm.model.DeviceInitResult
import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.ProductOperationType
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.components.kkm.model.ShiftOpenCloseFiscalParams
import com.evdano.mobile.components.kkm.model.ShiftState
import com.evdano.mobile.components.kkm.model.ShiftStateType
import com.evdano.mobile.components.kkm.model.atolmodel.AtolErrorData
import com.evdano.mobile.components.kkm.modelId
import com.evdano.mobile.pos.common.SchedulerType.SINGLE
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Built through Factory, which supplies the connection and state listener; the other parameters
 * are injected. The class also implements StateListener so it can be handed to the wrapper as its
 * listener.
 */
class AtolDevice @AssistedInject constructor(
    context: Context,
    private val settings: IAtolSettings,
    private val gson: Gson,
    private val shiftOpenCloseFiscalParamsMapper: AtolShiftOpenCloseFiscalParamsMapper,
    @Assisted private val connection: KkmConnectionDescription<KkmDeviceType.ATOL>,
    @Assisted listener: StateListener
) : BaseDevice(listener), StateListener, HasEmergencyMode {

    override val shouldEmitStateChanges: Boolean = true

    private var mListener: AtolDeviceEventsListener? = null

    /**
     * Chosen once at construction from the connection's concrete type. Only Usb.Filled,
     * Bluetooth.Device and Network are accepted, each mapped to its own init data. HttpApi and the
     * unfilled descriptions throw IllegalArgumentException, so constructing a device with them
     * fails at once. For Network the port is passed as a string and the model is resolved from the
     * connection's KKM model id.
     */
    private val mAtolWrapper: AtolWrapper = with(connection) {
        when (this) {
            is Usb.Filled ->
                AtolWrapper(
                    context,
                    AtolUsbDeviceInitData,
                    gson,
                    shiftOpenCloseFiscalParamsMapper
                )
            is Bluetooth.Device ->
                AtolWrapper(
                    context,
                    AtolBluetoothDeviceInitData(this.deviceAddress),
                    gson,
                    shiftOpenCloseFiscalParamsMapper
                )
            is Network ->
                AtolWrapper(
                    context,
                    AtolWifiDeviceInitData(
                        this.ip,
                        this.port.toString(),
                        AtolModel.fromId(this.kkmModel.modelId()),
                        this.physicalMedium.asConnectionType()
                    ),
                    gson,
                    shiftOpenCloseFiscalParamsMapper
                )
            is HttpApi -> throw IllegalArgumentException("atol hw device driver does not support api connection type")
            is Usb.Unfilled,
            is Bluetooth.Mac,
            is Integrated ->
                throw IllegalArgumentException("unfilled connection description got through. use a device prober")
        }
    }

    override fun isInitiated(): Boolean = mAtolWrapper.isInitialized

    override fun getDeviceSerialNum(): String? = mAtolWrapper.serialNumber

    override fun getDeviceModel(): String? {
        prepareWrapperListener()
        return mAtolWrapper.deviceModel
    }

    /**
     * Throws DeviceNotInitialized instead of returning null while the wrapper has no device info.
     */
    override fun getDeviceInfo(): DeviceInfo = mAtolWrapper.deviceInfo ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

    override fun isAutonomous(): Boolean? = mAtolWrapper.isAutonomous

    override fun observeDeviceState(): Observable<DeviceState> {
        prepareWrapperListener()
        // Deferred so the state is read anew on each subscription. A null state and a
        // DriverException both surface as NoKkmDeviceFoundException; the driver error itself goes
        // only to the log.
        return Observable.defer {
            try {
                mAtolWrapper.getDeviceState()?.let { Observable.just(it) } ?: Observable.error(
                    NoKkmDeviceFoundException()
                )
            } catch (e: DriverException) {
                Log.e(this@AtolDevice::class.java.simpleName, "error getting device state", e)
                Observable.error(NoKkmDeviceFoundException())
            }
        }.applySchedulers(SINGLE)
    }

    override fun getRecentCheque(): Single<RecentCheque> =
        Single.fromCallable { mAtolWrapper.getRecentCheque() }.applySchedulers(SINGLE)

    /**
     * Sets this device as the wrapper's state listener only when none is set, so repeated calls do
     * nothing and a listener assigned earlier is kept.
     */
    private fun prepareWrapperListener() {
        if (mAtolWrapper.stateListener == null)
            mAtolWrapper.stateListener = this
    }


    override fun openShift(cashier: CashierKkm): Maybe<ShiftOpenCloseFiscalParams> {
        prepareWrapperListener()
        return Maybe.create<ShiftOpenCloseFiscalParams> {
            try {
                // The open is attempted only after checkShiftIsOpened returns without throwing.
                mAtolWrapper.checkShiftIsOpened()
                mAtolWrapper.openShift(cashier).let { result ->
                    if (!it.isDisposed)
                        // A null result from the wrapper ends the Maybe empty instead of emitting
                        // a value.
                        if (result != null)
                            it.onSuccess(result)
                        else
                            it.onComplete()
                }
            } catch (e: DriverException) {
                // Every DriverException, ShiftAlreadyOpenedException included, reaches the
                // subscriber.
                if (!it.isDisposed) {
                    it.onError(e)
                } else {
                    Log.e(this@AtolDevice::class.java.simpleName, "error opening shift", e)
                }
            }
        }.applySchedulers(SINGLE)
    }

    override fun printDemand(
        data: KkmChequeData.OperationWithPositions,
        cashier: CashierKkm,
        validationToken: CodeValidationSessionToken
    ): Single<RecentCheque> {
        // The token type is checked when printDemand is called, so a wrong type throws straight to
        // the caller rather than through the returned Single.
        if (validationToken !is AtolTrackingCodeValidator.ValidationToken) {
            throw IllegalArgumentException(
                "wrong validation token type: ${validationToken::class.java.simpleName}, should be ${AtolTrackingCodeValidator.ValidationToken::class.java.simpleName}"
            )
        }
        // The session check runs at subscription, not at call time. If the validator's current
        // session index no longer matches the token's, the Single fails with
        // StaleValidationException and printCheque's emitter body never runs. printCheque is built
        // eagerly as the andThen argument, so its listener setup happens when printDemand is
        // called.
        return Completable.fromAction {
            if (validationToken.sessionIndex != getCodeValidator().getCurrentSessionIndex()) {
                throw StaleValidationException()
            }
        }.andThen(printCheque(data, ProductOperationType.SELL, cashier, validationToken.validationResults))
            .applySchedulers(SINGLE)
    }

     override fun printAdvance(
         data: KkmChequeData.Advance,
         cashier: CashierKkm
     ): Single<RecentCheque> {
         // Advance cheques pass null validation data, so the requisites map ends up empty in
         // printCheque.
         return printCheque(data, ProductOperationType.SELL, cashier, null).applySchedulers(SINGLE)
     }

    override fun printAdvanceRefund(
        data: KkmChequeData.Advance,
        cashier: CashierKkm
    ): Single<RecentCheque> {
        // Same path as printAdvance, sent as a SELL_RETURN operation.
        return printCheque(data, ProductOperationType.SELL_RETURN, cashier, null).applySchedulers(SINGLE)
    }

    override fun printReturn(
        data: KkmChequeData.OperationWithPositions,
        cashier: CashierKkm,
        validationToken: CodeValidationSessionToken
    ): Single<RecentCheque> {
        prepareWrapperListener()
        if (validationToken !is AtolTrackingCodeValidator.ValidationToken) {
            throw IllegalArgumentException(
                "wrong validation token type: ${validationToken::class.java.simpleName}, should be ${AtolTrackingCodeValidator.ValidationToken::class.java.simpleName}"
            )
        }
        // Same stale-session guard as printDemand, with SELL_RETURN; this method also registers
        // the listener before the token type check.
        return Completable.fromAction {
            if (validationToken.sessionIndex != getCodeValidator().getCurrentSessionIndex()) {
                throw StaleValidationException()
            }
        }.andThen(printCheque(data, ProductOperationType.SELL_RETURN, cashier, validationToken.validationResults))
            .applySchedulers(SINGLE)
    }

    override fun cashIn(summ: Double, cashier: CashierKkm): Completable {
        prepareWrapperListener()
        return Completable.create {
            try {
                // Only SHIFT_OPENED is passed as an allowed state, so an expired shift does not
                // qualify here, unlike in closeShift.
                mAtolWrapper.checkShift(setOf(ShiftStateType.SHIFT_OPENED))
                mAtolWrapper.cashIncome(summ, cashier)
                if (!it.isDisposed)
                    it.onComplete()
            } catch (e: DriverException) {
                // Once the subscriber has disposed, the error is logged rather than emitted; the
                // emitter-based methods below follow the same pattern.
                if (!it.isDisposed)
                    it.onError(e)
                else
                    Log.e(this@AtolDevice::class.java.simpleName, "cash in error", e)
            }
        }.applySchedulers(SINGLE)
    }

    override fun cashOut(summ: Double, cashier: CashierKkm): Completable {
        prepareWrapperListener()
        return Completable.create {
            try {
                mAtolWrapper.checkShift(setOf(ShiftStateType.SHIFT_OPENED))
                mAtolWrapper.cashOutcome(summ, cashier)
                if (!it.isDisposed)
                    it.onComplete()
            } catch (e: DriverException) {
                if (!it.isDisposed)
                    it.onError(e)
                else
                    Log.e(this@AtolDevice::class.java.simpleName, "cash out error", e)
            }
        }.applySchedulers(SINGLE)
    }

    override fun printExpense(
        data: KkmChequeData.OperationWithPositions,
        cashier: CashierKkm
    ): Single<RecentCheque> {
        // Expense cheques pass an empty validation map rather than null; either way the requisites
        // map comes out empty.
        return printCheque(data, ProductOperationType.BUY, cashier, emptyMap()).applySchedulers(SINGLE)
    }

    override fun printReportX(cashier: CashierKkm): Completable {
        prepareWrapperListener()
        return Completable.create {
            try {
                // report type 1 is the X report
                mAtolWrapper.report(1, cashier)
                if (!it.isDisposed)
                    it.onComplete()
            } catch (e: DriverException) {
                if (!it.isDisposed)
                    it.onError(e)
                else
                    Log.e(this@AtolDevice::class.java.simpleName, "error printing report", e)
            }
        }.applySchedulers(SINGLE)
    }

    override fun printCorrectionCheque(chequeCorrection: ChequeCorrection): Completable {
        prepareWrapperListener()
        return Completable.create {
            try {
                mAtolWrapper.checkShift(setOf(ShiftStateType.SHIFT_OPENED))
                // CorrectionType.SELL is sent as operation type 7; every other correction type is
                // sent as 9.
                val operationType = if (chequeCorrection.correctionType == CorrectionType.SELL) 7 else 9
                mAtolWrapper.printCorrectionCheque(operationType, chequeCorrection)
                if (!it.isDisposed)
                    it.onComplete()
            } catch (e: DriverException) {
                if (!it.isDisposed)
                    it.onError(e)
                else
                    Log.e(this@AtolDevice::class.java.simpleName, "error printing correction cheque", e)
            }
        }.applySchedulers(SINGLE)
    }

    override fun closeShift(cashier: CashierKkm): Maybe<ShiftOpenCloseFiscalParams> {
        prepareWrapperListener()
        return Maybe.create<ShiftOpenCloseFiscalParams> {
            try {
                // Closing accepts a shift that is either opened or expired.
                mAtolWrapper.checkShift(setOf(ShiftStateType.SHIFT_OPENED, ShiftStateType.SHIFT_EXPIRED))
                val closeShiftResult = mAtolWrapper.closeShift(cashier)
                if (!it.isDisposed) {
                    // A null close result completes the Maybe without a value.
                    if (closeShiftResult != null)
                        it.onSuccess(closeShiftResult)
                    else
                        it.onComplete()
                }
                if (!it.isDisposed) {
                    it.onComplete()
                }
            } catch (e: DriverException) {
                // The driver message is parsed into AtolErrorData. A result code of -3828
                // completes the Maybe empty instead of failing it, and every other code is passed
                // on as the error.
                val errorData = AtolErrorData(e.message.orEmpty())
                if (!it.isDisposed) {
                    if (errorData.resultCode == "-3828") {
                        it.onComplete()
                    } else {
                        it.onError(e)
                    }
                } else {
                    Log.e(this@AtolDevice::class.java.simpleName, "error closing shift", e)
                }
            }
        }.applySchedulers(SINGLE)
    }

    private fun printCheque(
        data: KkmChequeData,
        type: ProductOperationType,
        cashier: CashierKkm,
        validationData: Map<TypedAndQuantifiedCode, AtolWrapper.CheckResult>?
    ): Single<RecentCheque> {
        prepareWrapperListener()
        return Single.create<RecentCheque> {
            try {
                mAtolWrapper.checkShift(setOf(ShiftStateType.SHIFT_OPENED))

                val totalSum = data.positions.fold(BigDecimal(0)) { total, position ->
                    val positionSum = position.price.multiply(position.quantity)
                        .setScale(2, RoundingMode.HALF_UP)
                        .toDouble()

                    total + BigDecimal(positionSum)
                }
                // Each validated tracking code is looked up in reqParamsStoringDelegate, and codes
                // with null params are dropped, so the wrapper gets requisites only for codes that
                // have them. With null validation data the chain yields null, which orEmpty turns
                // into an empty map below.
                @Suppress("UNCHECKED_CAST")
                val requisites = validationData
                    ?.keys
                    ?.map { it.code }
                    ?.associateWith { trackingCodeOrNullForNonZnakPositions ->
                        reqParamsStoringDelegate.getReqParams(trackingCodeOrNullForNonZnakPositions)
                    }
                    ?.filterValues { it != null }
                    ?.toMap() as? Map<FullTrackingCode, ChestnyZnakReqParams>

                // The wrapper returns the printed cheque's document number. That number, or an
                // empty string when it is null, selects which cheque getRecentCheque reads back.
                val chequeDocNumber =
                    mAtolWrapper.performProductOperation(type, cashier, data, validationData, requisites.orEmpty())

                if (!it.isDisposed)
                    // The read-back happens inside the same emitter, so a DriverException thrown
                    // while reading fails the Single just like a print error.
                    it.onSuccess(mAtolWrapper.getRecentCheque(chequeDocNumber.orEmpty()))
            } catch (e: DriverException) {
                if (!it.isDisposed)
                    it.onError(e)
                else
                    Log.e(this@AtolDevice::class.java.simpleName, "error printing cheque", e)
            }
        }.applySchedulers(SINGLE)
    }

    override fun printText(text: String): Completable {
        prepareWrapperListener()
        return Completable.create {
            try {
                // Prints the given text as-is, with no shift check, unlike the cash and cheque
                // operations.
                mAtolWrapper.printText(text)
                if (!it.isDisposed)
                    it.onComplete()
            } catch (e: DriverException) {
                if (!it.isDisposed)
                    it.onError(e)
                else
                    Log.e(this@AtolDevice::class.java.simpleName, "error printing text", e)
            }
        }.applySchedulers(SINGLE)
    }

    /**
     * No listener registration and no cashier here; the report is requested with a null cashier.
     */
    override fun printStatusOfSending(): Completable =
        Completable.create {
            try {
                // report type 3 is the OFD sending status report
                mAtolWrapper.report(3, null)
                if (!it.isDisposed)
                    it.onComplete()
            } catch (e: DriverException) {
                if (!it.isDisposed)
                    it.onError(e)
                else
                    Log.e(this@AtolDevice::class.java.simpleName, "error printing ofd send status", e)
            }
        }.applySchedulers(SINGLE)

    override fun printSlipCheque(slipCheque: String): Completable {
        prepareWrapperListener()
        return Completable.create {
            try {
                // Slip text goes through the same printText call as plain text.
                mAtolWrapper.printText(slipCheque)
                if (!it.isDisposed)
                    it.onComplete()
            } catch (e: DriverException) {
                if (!it.isDisposed)
                    it.onError(e)
                else
                    Log.e(this@AtolDevice::class.java.simpleName, "error printing slip", e)
            }
        }.applySchedulers(SINGLE)
    }

    /**
     * Created on first use and reused afterwards, so printDemand and printReturn compare token
     * session indices against the same instance that getCodeValidator returns to callers.
     */
    private val trackingCodeValidator: TrackingCodeValidator by lazy {
        AtolTrackingCodeValidator(mAtolWrapper)
    }

    override fun getCodeValidator(): TrackingCodeValidator {
        return trackingCodeValidator
    }

    /**
     * Initializes the device and beeps. The connection address is written to settings only after
     * both succeed, and only for Network and Bluetooth.Device connections; USB stores nothing.
     */
    override fun initDevice(): Single<DeviceInitResult> =
        Completable.fromAction {
            mAtolWrapper.initializeDevice()
            mAtolWrapper.beep() //сообщаем пользователю что мы подключились
        }.doOnComplete {
            when (connection) {
                is Network -> {
                    settings.ipAddress = connection.ip
                    settings.port = connection.port.toString()
                    settings.modelId = connection.kkmModel.modelId()
                }
                is Bluetooth.Device -> {
                    settings.macAddress = connection.deviceAddress
                }
                else -> {}
            }
        }.doOnError {
            // Only DriverException reaches the events listener, and the error still propagates to
            // the subscriber.
            if (it is DriverException) {
                mListener?.onAtolConnectionError(it)
            }
        }.toSingleDefault<DeviceInitResult>(DeviceInitResult.AtolInitResult)
            .applySchedulers(SINGLE)

    /**
     * The wrapper is queried at subscription on the SINGLE scheduler; a DriverException is emitted
     * or, after disposal, only logged.
     */
    override fun isShiftOpen(): Single<Boolean> = Single.create<Boolean> {
        try {
            val isOpen = mAtolWrapper.isShiftOpen()
            if (!it.isDisposed)
                it.onSuccess(isOpen)
        } catch (e: DriverException) {
            if (!it.isDisposed)
                it.onError(e)
            else
                Log.e(this@AtolDevice::class.java.simpleName, "cannot decide if a shift is open", e)
        }
    }.applySchedulers(SINGLE)

    /**
     * Unlike isShiftOpen, this calls the wrapper directly on the caller's coroutine, with no Rx
     * scheduler, and lets any exception reach the caller. Any answer other than open maps to
     * CLOSED.
     */
    @Throws(DeviceNotInitialized::class)
    override suspend fun getShiftState(): ShiftState =
        if (mAtolWrapper.isShiftOpen()) ShiftState.OPEN else ShiftState.CLOSED

    /**
     * Any exception from the wrapper's disconnect becomes the Completable's error; nothing is
     * logged here.
     */
    override fun disconnect(): Completable =
        Completable.fromAction {
            mAtolWrapper.disconnect()
        }.applySchedulers(SINGLE)

    /**
     * Any exception from the wrapper surfaces as the Completable's error, with no shift check or
     * logging.
     */
    override fun printOfdConnectionReport(): Completable =
        Completable.fromAction { mAtolWrapper.printOfdConnectionReport() }
            .applySchedulers(SINGLE)

    /**
     * In this class only initDevice's error path notifies this listener; passing null stops those
     * notifications.
     */
    fun setListener(listener: AtolDeviceEventsListener?) {
        mListener = listener
    }

    @Throws(DriverException::class)
    override suspend fun enableEmergencyMode() {
        // Runs on the caller's coroutine without a scheduler; a DriverException propagates
        // straight to the caller.
        mAtolWrapper.enableEmergencyMode()
    }

    @Throws(DriverException::class)
    override suspend fun disableEmergencyMode() {
        mAtolWrapper.disableEmergencyMode()
    }

    /**
     * Dagger generates the implementation. Callers supply the connection description and state
     * listener, and the other constructor parameters are injected.
     */
    @AssistedFactory
    interface Factory: KktFactory<AtolDevice, KkmDeviceType.ATOL>

    interface AtolDeviceEventsListener {
        fun onAtolConnectionError(driverException: DriverException)
    }
}

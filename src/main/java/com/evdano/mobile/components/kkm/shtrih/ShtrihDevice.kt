/*
 * Adapts a Shtrih fiscal register, reached over USB by device id or over Bluetooth, to the
 * BaseDevice contract by handing each operation to a ShtrihWrapper. Most operations are built with
 * Observable.fromCallable and moved to the IO scheduler by applySchedulers, so the wrapper is only
 * called once something subscribes. Before printing, preparePrinter registers this object as the
 * wrapper's state listener and closes any leftover cheque. State changes then flow from the
 * wrapper through onStateChanged to the outer listener. Serial, model and info stay null until
 * initDevice has completed.
 */
package com.evdano.mobile.components.kkm.shtrih

import android.bluetooth.BluetoothDevice
import android.content.Context

import com.evdano.mobile.components.common.SchedulerType
import com.evdano.mobile.components.kkm.BaseDevice
import com.evdano.mobile.components.kkm.StateListener
import com.evdano.mobile.components.kkm.atol.json.dto.ProductOperationType
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.ShtrihShiftExceedException
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.components.kkm.model.DeviceInitData
import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.components.kkm.model.ReportType

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.Date

class ShtrihDevice : BaseDevice, StateListener {

    val TAG = "Shtrih device"

    /**
     * Set only inside initDevice, so it is null before that Completable completes or if it fails.
     */
    private var _deviceInfo: DeviceInfo? = null
    private var _deviceModel: String? = null

    override fun printOfdConnectionReport(): Completable {
        TODO("not implemented")
    }

    interface ShtrihDeviceEventsListener {
        fun onShtrihConnectionError(e: DriverException)
    }

    /**
     * Only DriverException failures from initDevice reach this listener; other operations report
     * errors through their own streams.
     */
    private var errorListener: ShtrihDeviceEventsListener? = null

    fun getErrorListener(): ShtrihDeviceEventsListener? {
        return errorListener
    }

    fun setErrorListener(errorListener: ShtrihDeviceEventsListener?) {
        this.errorListener = errorListener
    }

    private val deviceInitData: DeviceInitData

    internal var shtrihWrapper: ShtrihWrapper

    override fun getDeviceSerialNum(): String? {
        return _deviceInfo?.serial
    }

    override fun getDeviceModel(): String? {
        return _deviceModel
    }

    override fun getDeviceInfo(): DeviceInfo? {
        return _deviceInfo
    }

    private val context: Context

    /**
     * Both constructors build a fresh wrapper and differ only in the init data, which is not used
     * until initDevice runs.
     */
    constructor(context: Context, deviceId: Int, listener: StateListener) : super(listener) {
        this.context = context
        shtrihWrapper = ShtrihWrapper()
        deviceInitData = DeviceInitData.ShtrihUsbDeviceInitData(deviceId)
    }

    constructor(context: Context, device: BluetoothDevice, listener: StateListener) : super(listener) {
        this.context = context
        shtrihWrapper = ShtrihWrapper()
        deviceInitData = DeviceInitData.ShtrihBluetoothDeviceInitData(device)
    }

    override fun getRecentCheque(): RecentCheque? {
        // Any failure reading the last cheque prints the stack trace and returns null instead of
        // throwing.
        try {
            return shtrihWrapper.getRecentCheque()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override fun openShift(cashierName: String): Observable<Boolean> {
        return Observable.fromCallable {
            // Opening a shift sets the listener but skips closePreviousCheque and the shift-exceed
            // retry used by the printing operations.
            prepareWrapperListener()
            shtrihWrapper.openShift(cashierName)
            true
        }.compose(applySchedulers(SchedulerType.IO))
    }

    override fun printDemand(data: KkmChequeData, cashierName: String): Observable<RecentCheque?> {

        return Observable.fromCallable {
            preparePrinter()
            // The cheque is read after printing, so it reflects this sale. If the retry fails too,
            // the exception reaches the subscriber as onError.
            tryWithShiftExceedException(shtrihWrapper, cashierName) { it.printCheque(data, cashierName, ProductOperationType.SELL) }
            return@fromCallable shtrihWrapper.getRecentCheque()
        }.compose(applySchedulers(SchedulerType.IO))
    }

    override fun cashIn(summ: Double, cashierName: String): Observable<Boolean> {

        return Observable.fromCallable {
            preparePrinter()
            tryWithShiftExceedException(shtrihWrapper, cashierName) { it.cashIncome(summ, cashierName) }
            return@fromCallable true
        }.compose(applySchedulers(SchedulerType.IO))
    }

    override fun cashOut(summ: Double, cashierName: String): Observable<Boolean> {

        return Observable.fromCallable {
            preparePrinter()
            tryWithShiftExceedException(shtrihWrapper, cashierName) { it.cashOutcome(summ, cashierName) }
            return@fromCallable true
        }.compose(applySchedulers(SchedulerType.IO))
    }

    override fun printReturn(data: KkmChequeData, cashierName: String): Observable<RecentCheque?> {
        return Observable.fromCallable {
            preparePrinter()
            tryWithShiftExceedException(shtrihWrapper, cashierName) { it.printCheque(data, cashierName, ProductOperationType.SELL_RETURN) }
            return@fromCallable shtrihWrapper.getRecentCheque()
        }.compose(applySchedulers(SchedulerType.IO))
    }

    override fun printReportX(cashierName: String): Observable<Boolean> {
        return Observable.fromCallable {
            preparePrinter()
            // This lambda ignores its argument and calls shtrihWrapper directly, which is the same
            // object passed as the receiver.
            tryWithShiftExceedException(shtrihWrapper, cashierName) { shtrihWrapper.report(ReportType.X, cashierName) }
            return@fromCallable true
        }.compose(applySchedulers(SchedulerType.IO))
    }

    override fun printCorrectionCheque(isByOrder: Boolean, isIncoming: Boolean, cashSumm: Double, nonCashSumm: Double, number: String, date: Date, description: String, cashierName: String): Observable<Boolean> {
        // Always fails with UnsupportedOperationException without touching the wrapper.
        return Observable.error(UnsupportedOperationException("Операция не поддерживается"))
    }

    override fun closeShift(cashierName: String): Observable<Boolean> {
        return Observable.fromCallable {
            // If the shift has run too long, the retry closes it, opens a new one, and then the
            // action closes that new shift again.
            prepareWrapperListener()
            tryWithShiftExceedException(shtrihWrapper, cashierName) { it.report(ReportType.CLOSE_SHIFT, cashierName) }
            return@fromCallable true
        }.compose(applySchedulers(SchedulerType.IO))
    }

    override fun printText(text: String): Observable<Boolean> {
        return Observable.fromCallable {
            preparePrinter()
            shtrihWrapper.printText(text)
            true
        }.compose(applySchedulers(SchedulerType.IO))
    }

    override fun printStatusOfSending(): Observable<Boolean> {
        return Observable.fromCallable {
            preparePrinter()
            // Passes a null cashier name and has no shift-exceed retry.
            shtrihWrapper.report(ReportType.OFD_EXCHANGE_STATUS, null)
            true
        }.compose(applySchedulers(SchedulerType.IO))
    }

    override fun printSlipCheque(slipCheque: String): Observable<Boolean> {
        return Observable.fromCallable {
            preparePrinter()
            shtrihWrapper.printText(slipCheque)
            // The footer is printed after the slip text, in that order.
            shtrihWrapper.printFooter()
            true
        }.compose(applySchedulers(SchedulerType.IO))

    }

    internal fun preparePrinter() {
        // The listener is set first so that state changes raised while closing a previous cheque
        // already reach onStateChanged.
        prepareWrapperListener()
        shtrihWrapper.closePreviousCheque()
    }

    override fun getDeviceState(): Observable<DeviceState>? {
        // Does not call prepareWrapperListener, so state changes from this query reach this object
        // only if the listener was set earlier.
        return Observable.fromCallable {
            shtrihWrapper.getDeviceState()
        }.compose(applySchedulers(SchedulerType.IO))
    }

    override fun initDevice(): Completable {
        val completable: Completable
        // Unlike the other operations, no applySchedulers is applied, so it runs on whichever
        // thread subscribes. Info and model are read only after initiateDevice and beep have
        // succeeded.
        completable = Completable.fromAction {
            shtrihWrapper.initiateDevice(context, deviceInitData)
            shtrihWrapper.beep()
            _deviceInfo = shtrihWrapper.getDeviceInfo()
            _deviceModel = shtrihWrapper.getDeviceModel()
        }.doOnError {
            when (it) {
                is DriverException -> {
                    errorListener?.onShtrihConnectionError(it)
                }
            }
        }
        return completable
    }

    override fun isInitiated(): Boolean {
        return shtrihWrapper.isInitiated()
    }

    override fun disconnect(): Completable {
        // Also runs on the subscribing thread, with no scheduler applied.
        return Completable.fromAction() {
            shtrihWrapper.disconnect()
        }
    }

    override fun onStateChanged(deviceState: DeviceState?) {
        // Null states are dropped, so the stored deviceState keeps the last non-null value.
        if (deviceState == null) return
        this.deviceState = deviceState
        stateListener?.onStateChanged(deviceState)

    }

    internal fun prepareWrapperListener() {
        // The listener is set only when empty, so a listener already assigned elsewhere is not
        // replaced.
        if (shtrihWrapper.stateListener == null) {
            shtrihWrapper.stateListener = this
        }
    }

    // When the shift has run too long, closes and reopens it, then retries the action once.
    internal fun <T, R> tryWithShiftExceedException(receiver: T, cashierName: String, action: (T) -> R): R {
        try {
            return action(receiver)
        } catch (e: ShtrihShiftExceedException) {
            // The shift is closed and reopened under the same cashier. A second failure from the
            // retried action, including another shift-exceed, propagates to the caller.
            shtrihWrapper.report(ReportType.CLOSE_SHIFT, cashierName)
            shtrihWrapper.openShift(cashierName)
            return action(receiver)
        }
    }
}

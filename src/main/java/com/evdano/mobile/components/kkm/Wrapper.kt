/*
 * Drives a device through a set of delegates. One delegate creates the device handle, and the
 * wrapper then hands that same handle to the fiscal, non-fiscal, information and optional
 * authorized delegates. Each print, report, shift and cash call forwards to one delegate inside
 * tryWithDeviceStateCheck, so a failure first triggers a state check reported to stateListener and
 * is then rethrown. initiateDevice must succeed before the other calls, and disconnect clears the
 * handle so isInitiated becomes false.
 */
package com.evdano.mobile.components.kkm

import android.content.Context

import com.evdano.mobile.components.kkm.basedelegates.BaseAuthorizedDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseDeviceInformationDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseDeviceInitiateDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseFiscalDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseNonFiscalDelegate
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.ChequeCorrection
import com.evdano.mobile.components.kkm.model.ChestnyZnakReqParams
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.components.kkm.model.DeviceInitData
import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.ProductOperationType
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.components.kkm.model.ReportType
import com.evdano.mobile.components.kkm.model.ShiftOpenCloseFiscalParams
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

/**
 * T is the device handle type; the wrapper never inspects it, it only stores it and copies it into
 * the delegates.
 */
@Deprecated("Избавиться от Wrapper")
open class Wrapper<T>(
    var stateListener: StateListener? = null,
    val deviceInitiateDelegate: BaseDeviceInitiateDelegate<T>,
    val deviceInformationDelegate: BaseDeviceInformationDelegate<T>,
    val nonFiscalDelegate: BaseNonFiscalDelegate<T>,
    val fiscalDelegate: BaseFiscalDelegate<T>,
    val authorizedDelegate: BaseAuthorizedDelegate<T>? = null
) {
    /**
     * Null until initiateDevice succeeds. Assigning it directly does not reach the delegates; only
     * initiateDevice copies it to them.
     */
    var printer: T? = null

    /**
     * Checks only the wrapper's own handle, not whether the delegates hold it.
     */
    val isInitiated: Boolean get() = printer != null

    @Throws(DriverException::class)
    fun initiateDevice(context: Context, device: DeviceInitData) {
        try {
            // If initDevice throws, printer keeps its previous value; if initDelegates throws,
            // printer is already replaced while the error is still converted below.
            printer = deviceInitiateDelegate.initDevice(context, device)
            initDelegates()
        } catch (e: Exception) {
            // Every exception, including a DriverException from a delegate, is rewrapped with only
            // its message (null becomes an empty string) and a type mapped from the init data; the
            // original is not attached as a cause.
            throw DriverException(
                msg = e.message ?: "",
                type = DeviceInitDataToKkmDeviceTypeMapper().toType(device)
            )
        }
    }

    private fun initDelegates() {
        fiscalDelegate.printer = printer
        nonFiscalDelegate.printer = printer
        deviceInformationDelegate.printer = printer
        // The authorized delegate is optional, so it is skipped when absent.
        authorizedDelegate?.printer = printer
    }

    val recentCheque: RecentCheque
        /**
         * Each read queries the delegate again; nothing is cached.
         */
        @Throws(DriverException::class) get() = deviceInformationDelegate.getRecentCheque()

    val deviceInfo: DeviceInfo
        @Throws(DriverException::class) get() = deviceInformationDelegate.getDeviceInfo()

    @Throws(DriverException::class)
    fun checkDeviceStateWithoutErrorCheck() {
        // The current listener is passed through as is, so a null listener reaches the delegate as
        // null.
        deviceInformationDelegate.checkDeviceStateWithoutErrorCheck(stateListener)
    }

    val deviceState: DeviceState
        @Throws(DriverException::class) get() = deviceInformationDelegate.getDeviceState()

    val deviceModel: String
        @Throws(DriverException::class) get() = deviceInformationDelegate.getDeviceModel()

    @Throws(DriverException::class)
    fun printText(text: String, alignment: Int, wrap: Int) {
        tryWithDeviceStateCheck(nonFiscalDelegate) {
            printText(text, alignment, wrap)
        }
    }

    @Throws(DriverException::class)
    fun printText(text: String) {
        tryWithDeviceStateCheck(nonFiscalDelegate) {
            printText(text)
        }
    }

    @Throws(DriverException::class)
    fun printDemandCheque(
        chequeData: KkmChequeData.OperationWithPositions,
        cashier: CashierKkm,
        operationType: ProductOperationType,
        chestnyZnakReqParamsMap: Map<FullTrackingCode, ChestnyZnakReqParams>? = null
    ) {
        tryWithDeviceStateCheck(fiscalDelegate) {
            // The map is copied into a new mutable map, so changes the delegate makes do not reach
            // the caller's map; a null map stays null.
            printDemandCheque(chequeData, cashier, operationType, chestnyZnakReqParamsMap?.toMutableMap())
        }
    }

    @Throws(DriverException::class)
    fun printAdvanceCheque(
        chequeData: KkmChequeData.Advance,
        cashier: CashierKkm,
        operationType: ProductOperationType
    ) {
        tryWithDeviceStateCheck(fiscalDelegate) {
            printAdvanceCheque(chequeData, cashier, operationType)
        }
    }

    @Throws(DriverException::class)
    fun report(reportType: ReportType, cashier: CashierKkm) {
        tryWithDeviceStateCheck(fiscalDelegate) {
            // The delegate takes the cashier first, the reverse of this method's parameter order.
            report(cashier, reportType)
        }
    }

    @Throws(DriverException::class)
    fun openShift(cashier: CashierKkm): ShiftOpenCloseFiscalParams? {
        // Returns whatever the delegate returns, which may be null.
        return tryWithDeviceStateCheck(fiscalDelegate) {
            openShift(cashier)
        }
    }

    @Throws(DriverException::class)
    fun closeShift(cashier: CashierKkm): ShiftOpenCloseFiscalParams? {
        return tryWithDeviceStateCheck(fiscalDelegate) {
            closeShift(cashier)
        }
    }

    @Throws(DriverException::class)
    fun cashIncome(summ: Double, cashier: CashierKkm) {
        tryWithDeviceStateCheck(fiscalDelegate) {
            cashIncome(summ, cashier)
        }
    }

    @Throws(DriverException::class)
    fun cashOutcome(summ: Double, cashier: CashierKkm) {
        tryWithDeviceStateCheck(fiscalDelegate) {
            cashOutcome(summ, cashier)
        }
    }

    @Throws(DriverException::class)
    fun printCorrectionCheque(chequeCorrection: ChequeCorrection) {
        tryWithDeviceStateCheck(fiscalDelegate) {
            printCorrectionCheque(chequeCorrection)
        }
    }

    @Throws(DriverException::class)
    fun beep() {
        tryWithDeviceStateCheck(nonFiscalDelegate) {
            beep()
        }
    }

    @Throws(DriverException::class)
    fun closePreviousCheque() {
        tryWithDeviceStateCheck(fiscalDelegate) {
            closePreviousCheque()
        }
    }

    fun disconnect() {
        // If disconnectDevice throws, printer is not cleared and the delegates keep the old handle
        // in any case.
        deviceInitiateDelegate.disconnectDevice()
        printer = null
    }

    // При ошибке обновляет состояние устройства через stateListener и пробрасывает исключение дальше
    @Throws(DriverException::class)
    private fun <R : BaseDelegate<T>, K> tryWithDeviceStateCheck(delegate: R, action: R.() -> K): K {
        return try {
            delegate.action()
        } catch (e: Exception) {
            // If this state check itself throws, that exception replaces the original one.
            checkDeviceStateWithoutErrorCheck()
            // The original exception is rethrown unchanged, not wrapped into a DriverException.
            throw e
        }
    }

    /**
     * Not routed through tryWithDeviceStateCheck, so a failure here propagates without notifying
     * stateListener; the same holds for isAutonomous.
     */
    val isShiftOpened: Boolean get() = fiscalDelegate.isShiftOpened()

    val isAutonomous: Boolean get() = deviceInformationDelegate.isAutonomous()
}

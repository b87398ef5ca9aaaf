/*
 * Reads identity, status and last-receipt data from a ShtrihFiscalPrinter held in the mutable
 * printer property, which must be assigned before any query. Each query wraps its driver calls in
 * tryWithJposException and fails with ShtrihInitException when no printer is set. The parsing
 * functions in the shtrih package turn raw driver values into model objects.
 * checkDeviceStateWithoutErrorCheck reuses getDeviceState but reports an UNKNOWN state instead of
 * failing.
 */
package com.evdano.mobile.components.kkm.shtrih.delegates

import com.evdano.mobile.components.kkm.StateListener
import com.evdano.mobile.components.kkm.basedelegates.BaseDeviceInformationDelegate
import com.evdano.mobile.components.kkm.exceptions.ShtrihDriverException
import com.evdano.mobile.components.kkm.exceptions.ShtrihInitException
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.components.kkm.model.StateType
import com.evdano.mobile.components.kkm.shtrih.parseDeviceState
import com.evdano.mobile.components.kkm.shtrih.parseFFDVersion
import com.evdano.mobile.components.kkm.shtrih.parseRecentCheque
import com.evdano.mobile.components.kkm.shtrih.parseVendor
import com.evdano.mobile.components.kkm.shtrih.utils.tryWithJposException
import com.shtrih.fiscalprinter.ShtrihFiscalPrinter

class DeviceInformationDelegate : BaseDeviceInformationDelegate<ShtrihFiscalPrinter> {
    override var printer: ShtrihFiscalPrinter? = null

    @Throws(ShtrihDriverException::class)
    override fun getDeviceInfo(): DeviceInfo {
        // The block returns from the function directly, so the trailing ?: throw only runs when
        // printer is null.
        printer?.let { printer ->
            return tryWithJposException {
                DeviceInfo()
                        .apply {
                            name = printer.readDeviceMetrics().deviceName
                            serial = printer.readSerial()
                            vendor = parseVendor(printer.deviceServiceDescription)
                            driverVersion = printer.deviceServiceVersion.toString()
                            // The FFD code is read with readTable(17, 1, 17) and reused for
                            // fiscalFfdVersion, so the two fields always match.
                            deviceFfdVersion = parseFFDVersion(printer.readTable(17, 1, 17))
                            fiscalFfdVersion = deviceFfdVersion
                        }
            }
        } ?: throw ShtrihInitException()
    }

    override fun checkDeviceStateWithoutErrorCheck(stateListener: StateListener?) {
        // Any exception, including a missing printer, yields an UNKNOWN state, so the listener is
        // still notified.
        val devState = try {
            getDeviceState()
        } catch (e: Exception) {
            DeviceState(StateType.UNKNOWN)
        }

        stateListener?.onStateChanged(devState)
    }

    @Throws(ShtrihDriverException::class)
    override fun getDeviceState(): DeviceState {
        printer?.let { printer ->
            return tryWithJposException {
                val communicationStatus = printer.fsReadCommStatus()
                parseDeviceState(communicationStatus)
            }
        } ?: throw ShtrihInitException()
    }

    @Throws(ShtrihDriverException::class)
    override fun getDeviceModel(): String {
        return tryWithJposException {
            // Here the missing-printer exception is thrown inside the tryWithJposException block,
            // unlike in getDeviceInfo and getDeviceState.
            printer?.readDeviceMetrics()?.deviceName ?: throw ShtrihInitException()
        }
    }

    @Throws(ShtrihDriverException::class)
    override fun getRecentCheque(): RecentCheque {
        return tryWithJposException {
            printer?.fsReadReceipt()?.let {
                parseRecentCheque(it)
            } ?: throw ShtrihInitException()
        }
    }

}

/*
 * Assembles a description of the point-of-sale environment from the device platform, a fixed
 * software identity, the connected cheque printer and the payment terminal. The printer and
 * terminal parts are optional and stay null when their inputs give nothing to report.
 */
package com.evdano.mobile.pos.model

import android.os.Build
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.pos.model.dto.posstate.ChequePrinterTO
import com.evdano.mobile.pos.model.dto.posstate.DriverTO
import com.evdano.mobile.pos.model.dto.posstate.EnvironmentTO
import com.evdano.mobile.pos.model.dto.posstate.FiscalMemoryTO
import com.evdano.mobile.pos.model.dto.posstate.PaymentTerminalTO
import com.evdano.mobile.pos.model.dto.posstate.SoftwareTO

object PosStateProvider
{
    const val dateFormat = "yyyy-MM-dd HH:mm:ss"

    @JvmStatic
    fun gatherEnvironmentInfo(deviceInfo: DeviceInfo?, acquiringType: AcquiringType?): EnvironmentTO
    {
        val platform = "${Build.MANUFACTURER} ${Build.MODEL}"
        val software = SoftwareTO("Касса ТоварУчёт", "ТоварУчёт", "3.59")

        // A null deviceInfo gives no printer; otherwise its vendor, serial, FFD versions, driver
        // and firmware fields are mapped into the transfer objects.
        val chequePrinter = deviceInfo?.run {
            ChequePrinterTO(
                    vendor = vendor,
                    name = name,
                    serialNumber = serial,
                    modelVersion = deviceFfdVersion,
                    driver = DriverTO(
                            name = driverName,
                            version = driverVersion
                    ),
                    fiscalMemory = FiscalMemoryTO(version = fiscalFfdVersion),
                    handwareVersion = firmwareVersion
            )
        }

        // A null acquiringType gives no terminal; conditionalLet is given a check that excludes
        // UNKNOWN, getValue and a null fallback, and any result is capitalized into
        // PaymentTerminalTO.
        val paymentTerminal = acquiringType
                ?.conditionalLet({ it !== AcquiringType.UNKNOWN }, AcquiringType::getValue, null)
                ?.capitalize()
                ?.let(::PaymentTerminalTO)

        return EnvironmentTO(platform, "android", software, chequePrinter, paymentTerminal)
    }
}

/*
 * Builds a description of the running environment from the Android build fields, fixed software
 * constants and the cheque printer and payment terminal managers. Each call queries both managers
 * afresh, and the printer or terminal part is null when no device is reported.
 */
package com.evdano.mobile.pos.repository

import android.os.Build
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.pos.model.domain.Environment
import java.util.Locale

class EnvironmentInfoRepository(
        private val kkmDeviceManager: IKkmDeviceManager,
        private val acquiringDeviceManager: IAcquiringDeviceManager
) : IEnvironmentInfoRepository {
    companion object {
        private const val DEVICE_TEMPLATE = "%1\$s %2\$s"
        private val SOFTWARE = Environment.Software(
                name = "Касса Пример",
                shortName = "Пример",
                version = "3.59"
        )
        private const val OS_NAME = "android"
    }

    override fun getEnvironment(): Environment {
        // Joins manufacturer and model with a space, e.g. manufacturer M and model X1 give "M X1".
        val device = DEVICE_TEMPLATE.format(Build.MANUFACTURER, Build.MODEL)
        val software = SOFTWARE
        // Null when the manager returns no device info; the fiscal FFD version fills both
        // protocolVersion and applicationVersion.
        val chequePrinter = kkmDeviceManager.getDeviceInfo()?.run {
            Environment.ChequePrinter(
                manufacturer = vendor,
                model = name,
                serialNumber = serial,
                protocolVersion = fiscalFfdVersion,
                driverName = driverName,
                driverVersion = driverVersion,
                applicationVersion = fiscalFfdVersion,
                firmwareVersion = firmwareVersion
            )
        }
        // UNKNOWN yields no terminal; otherwise the type's value gets its first letter title-cased
        // with the root locale, e.g. "terminal" becomes "Terminal".
        val paymentTerminal = acquiringDeviceManager.getDeviceType()
                .takeIf { it != AcquiringType.UNKNOWN }
                ?.value
                ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                ?.let { Environment.PaymentTerminal(name = it) }

        return Environment(
                os = OS_NAME,
                device = device,
                software = software,
                chequePrinter = chequePrinter,
                paymentTerminal = paymentTerminal
        )
    }
}

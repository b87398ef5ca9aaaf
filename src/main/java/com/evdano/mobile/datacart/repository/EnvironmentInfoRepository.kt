/*
 * Builds the Environment record that describes this device, the app software, the receipt printer
 * and the external acquiring protocol. The printer part is optional. It is left out when the
 * caller asks for that. When the fiscal API use case is active it is described as the online
 * fiscal API. Otherwise it is taken from the connected KKM device info, if any is present.
 */
package com.evdano.mobile.datacart.repository

import android.os.Build

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.common.IAcqPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.IEnvironmentInfoRepository
import com.evdano.mobile.domain.Driver
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.ReceiptPrinter
import com.evdano.mobile.domain.Software
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC
import com.evdano.mobile.settings.remote.IOnlineFiscalizationRepo

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EnvironmentInfoRepository @Inject constructor(
    private val kkmDeviceManager: IKkmDeviceManager,
    private val acqPrefHelper: IAcqPrefHelper,
    private val isFiscalApiActiveUC: IIsFiscalApiActiveUC,
    private val onlineFiscalizationRepo: IOnlineFiscalizationRepo
) : IEnvironmentInfoRepository {
    companion object {
        /**
         * Joins manufacturer and model with a single space.
         */
        private const val DEVICE_TEMPLATE = "%1\$s %2\$s"
        private const val OS_NAME = "android"
        /**
         * The same software description is returned in every environment.
         */
        private val SOFTWARE = Software("Касса ExampleVendor", "ExampleVendor", "3.104")
    }

    override fun getEnvironment(includeKktInfo: Boolean): Environment {
        // When includeKktInfo is false the printer is null, whatever the fiscal settings are.
        val receiptPrinter = if (includeKktInfo) {
            if (isFiscalApiActiveUC.execute()) {
                // Falls back to "fiscal_api" as the name when the online fiscalization has no
                // name.
                val onlineFiscalizationName = onlineFiscalizationRepo.onlineFiscalization.name

                ReceiptPrinter(
                    "fiscal_api",
                    onlineFiscalizationName ?: "fiscal_api",
                    null,
                    null,
                    null,
                    null,
                    null
                )
            } else {
                // With no device info the printer stays null.
                kkmDeviceManager.deviceInfo?.let {
                    ReceiptPrinter(
                        vendor = it.vendor,
                        name = it.name,
                        serial = it.serial,
                        fiscalDataVersion = it.deviceFfdVersion,
                        driver = Driver(
                            name = it.driverName,
                            version = it.driverVersion
                        ),
                        fiscalMemoryDataVersion = it.fiscalFfdVersion,
                        firmwareVersion = it.firmwareVersion
                    )
                }
            }
        } else null

        val deviceInfoTO = String.format(DEVICE_TEMPLATE, Build.MANUFACTURER, Build.MODEL)
        val software = SOFTWARE
        // An UNKNOWN acquiring type yields null. Any other type has the first letter of its value
        // title-cased in the default locale, so "abc" becomes "Abc".
        val acquiringProtocol = acqPrefHelper.externalAcquiringType
            .takeIf { it != AcquiringType.UNKNOWN }?.value
            ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

        return Environment(deviceInfoTO, OS_NAME, software, receiptPrinter, acquiringProtocol)
    }
}

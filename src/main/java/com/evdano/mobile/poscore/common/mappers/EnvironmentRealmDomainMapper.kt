package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.Driver
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.ReceiptPrinter
import com.evdano.mobile.domain.Software
import com.evdano.mobile.poscore.model.EnvironmentRealm
import com.evdano.mobile.poscore.model.FiscalReceiptPrinterRealm
import com.evdano.mobile.poscore.model.PaymentTerminalRealm
import com.evdano.mobile.poscore.model.SoftwareRealm

import java.util.Locale

import javax.inject.Inject

class EnvironmentRealmDomainMapper @Inject constructor() {

    fun toRealm(environment: Environment): EnvironmentRealm {
        // A SoftwareRealm is always written, even when the domain has no software; its name is
        // then an empty string and its vendor and version stay null.
        return EnvironmentRealm(
            os = environment.os,
            device = environment.device,
            software = SoftwareRealm(
                environment.software?.name ?: "",
                environment.software?.vendor,
                environment.software?.version
            ),
            chequePrinter = environment.receiptPrinter?.run {
                // Arguments are positional, so their order must match FiscalReceiptPrinterRealm's
                // parameters; the driver object is flattened into separate name and version
                // fields.
                FiscalReceiptPrinterRealm(
                    vendor,
                    name,
                    serial,
                    fiscalDataVersion,
                    driver?.name,
                    driver?.version,
                    fiscalMemoryDataVersion
                )
            },
            paymentTerminal = environment.acquiringType?.let {
                PaymentTerminalRealm(it)
            }
        )
    }

    fun toDomain(realm: EnvironmentRealm): Environment {
        // The acquiring type goes through orEmpty before its first character is title-cased with
        // Locale.ROOT, so "card" gives "Card" and a missing terminal gives "".
        return Environment(
            device = realm.device,
            os = realm.os,
            software = realm.software?.let {
                toDomain(it)
            },
            receiptPrinter = realm.chequePrinter?.let {
                toDomain(it)
            },
            acquiringType = realm.paymentTerminal?.acquiringType.orEmpty().replaceFirstChar { it.titlecase(
                Locale.ROOT) }
        )
    }

    private fun toDomain(realm: SoftwareRealm): Software {
        return Software(
            name = realm.name,
            vendor = realm.vendor,
            version = realm.version,
        )
    }

    private fun toDomain(realm: FiscalReceiptPrinterRealm): ReceiptPrinter {
        // A Driver is built even when both stored driver fields are null, and firmwareVersion has
        // no stored counterpart, so it is set to null.
        return ReceiptPrinter(
            vendor = realm.vendor,
            name = realm.name,
            serial = realm.serial,
            fiscalDataVersion = realm.fiscalDataVersion,
            driver = Driver(realm.driverName, realm.driverVersion),
            fiscalMemoryDataVersion = realm.fiscalMemoryDataVersion,
            firmwareVersion = null
        )
    }

}

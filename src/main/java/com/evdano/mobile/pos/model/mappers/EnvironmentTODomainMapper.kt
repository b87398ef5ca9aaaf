/*
 * Maps a domain Environment to EnvironmentTO through private extension functions for software,
 * receipt printer and driver, keeping a missing software or printer as null.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.Driver
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.ReceiptPrinter
import com.evdano.mobile.domain.Software
import com.evdano.mobile.pos.model.dto.posstate.ChequePrinterTO
import com.evdano.mobile.pos.model.dto.posstate.DriverTO
import com.evdano.mobile.pos.model.dto.posstate.EnvironmentTO
import com.evdano.mobile.pos.model.dto.posstate.FiscalMemoryTO
import com.evdano.mobile.pos.model.dto.posstate.PaymentTerminalTO
import com.evdano.mobile.pos.model.dto.posstate.SoftwareTO
import javax.inject.Inject

class EnvironmentTODomainMapper @Inject constructor() {
    /**
     * Unlike software and chequePrinter, paymentTerminal is always present: a null acquiringType
     * is sent as a PaymentTerminalTO holding an empty string.
     */
    fun toTO(domain: Environment) = EnvironmentTO(
            device = domain.device,
            os = domain.os,
            software = domain.software?.toTO(),
            chequePrinter = domain.receiptPrinter?.toTO(),
            paymentTerminal = PaymentTerminalTO(domain.acquiringType ?: "")
    )

    private fun Software.toTO(): SoftwareTO {
        return SoftwareTO(name, vendor, version)
    }

    private fun ReceiptPrinter.toTO(): ChequePrinterTO {
        // The arguments are positional, so reordering ChequePrinterTO's constructor parameters
        // would silently shift these values. The trailing null leaves the last field empty.
        return ChequePrinterTO(
                vendor,
                name,
                serial,
                fiscalDataVersion,
                driver?.toTO(),
                FiscalMemoryTO(fiscalMemoryDataVersion),
                null
        )
    }

    private fun Driver.toTO(): DriverTO {
        return DriverTO(name, version)
    }
}

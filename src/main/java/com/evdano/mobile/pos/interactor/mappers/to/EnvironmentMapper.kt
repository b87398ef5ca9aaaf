/*
 * Maps a core Environment into EnvironmentTO, covering device, OS and three optional sections. A
 * null software, cheque printer or payment terminal gives a null section, while a present one is
 * converted to its TO.
 */
package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.pos.model.dto.posstate.ChequePrinterTO
import com.evdano.mobile.pos.model.dto.posstate.DriverTO
import com.evdano.mobile.pos.model.dto.posstate.EnvironmentTO
import com.evdano.mobile.pos.model.dto.posstate.FiscalMemoryTO
import com.evdano.mobile.pos.model.dto.posstate.PaymentTerminalTO
import com.evdano.mobile.pos.model.dto.posstate.SoftwareTO
import com.evdano.mobile.poscore.model.Environment
import com.evdano.mobile.poscore.model.PaymentTerminal
import dagger.Reusable
import java.util.Locale
import javax.inject.Inject

@Reusable
class EnvironmentMapper @Inject constructor() {

    fun toNetwork(e: Environment): EnvironmentTO =
        EnvironmentTO(
            e.device,
            e.os,
            e.software?.let { SoftwareTO(it.name!!, it.vendor, it.version) },
            e.chequePrinter?.let {
                // The driver name and version and the fiscal memory data version go into nested
                // DTOs, and the last printer argument is always null.
                ChequePrinterTO(
                    it.vendor, it.name!!, it.serial, it.fiscalDataVersion, DriverTO(
                        it.driverName,
                        it.driverVersion
                    ), FiscalMemoryTO(
                        it.fiscalMemoryDataVersion
                    ),
                    null
                )
            },
            e.paymentTerminal?.let { mapTerminal(it) })

    /**
     * capitalize with Locale.ROOT uppercases only the first character, so "card" becomes "Card".
     */
    private fun mapTerminal(t: PaymentTerminal): PaymentTerminalTO =
        PaymentTerminalTO(
            t.acquiringType.capitalize(Locale.ROOT)
        )
}

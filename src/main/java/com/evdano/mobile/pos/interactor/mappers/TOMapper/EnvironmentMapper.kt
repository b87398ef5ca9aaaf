/*
 * Converts the device environment snapshot into its transfer form, mapping software, cheque
 * printer and payment terminal only when each is present and passing device and os through. The
 * nested mapper handles the terminal, sending only its acquiring type.
 */
package com.evdano.mobile.pos.interactor.mappers.TOMapper

import com.evdano.mobile.pos.model.dto.posstate.ChequePrinterTO
import com.evdano.mobile.pos.model.dto.posstate.DriverTO
import com.evdano.mobile.pos.model.dto.posstate.EnvironmentTO
import com.evdano.mobile.pos.model.dto.posstate.FiscalMemoryTO
import com.evdano.mobile.pos.model.dto.posstate.PaymentTerminalTO
import com.evdano.mobile.pos.model.dto.posstate.SoftwareTO
import com.evdano.mobile.poscore.model.Environment
import com.evdano.mobile.poscore.model.PaymentTerminal
import io.reactivex.functions.Function

class EnvironmentMapper : Function<Environment, EnvironmentTO> {
    override fun apply(e: Environment): EnvironmentTO? {
        val softwareTO: SoftwareTO?
        softwareTO = if (e.software != null) {
            SoftwareTO(
                e.software?.name!!, e.software?.vendor,
                e.software?.version
            )
        } else {
            null
        }
        var chequePrinterTO: ChequePrinterTO? = null
        if (e.chequePrinter != null) {
            // The printer's name follows the same rule; driver and fiscal memory data are grouped
            // into nested objects, and the final argument is always null.
            chequePrinterTO = ChequePrinterTO(
                e.chequePrinter?.vendor, e.chequePrinter?.name!!, e.chequePrinter?.serial,
                e.chequePrinter?.fiscalDataVersion,
                DriverTO(e.chequePrinter?.driverName, e.chequePrinter?.driverVersion),
                FiscalMemoryTO(e.chequePrinter?.fiscalMemoryDataVersion),
                null
            )
        }
        // A null terminal yields a null terminalTO without calling the nested mapper.
        val terminalTO = e.paymentTerminal?.let {
            PaymentTerminalTOMapper().apply(it)
        }
        return EnvironmentTO(e.device, e.os, softwareTO, chequePrinterTO, terminalTO)
    }

    class PaymentTerminalTOMapper : Function<PaymentTerminal, PaymentTerminalTO> {
        override fun apply(t: PaymentTerminal): PaymentTerminalTO {
            return PaymentTerminalTO(t.acquiringType)
        }
    }
}

/*
 * Copies a posstate environment transfer object into the stored Environment model, nesting
 * software, cheque printer and payment terminal. Each nested part becomes null when its source
 * part is null. The printer also needs a non-null name, so a printer without one is dropped
 * entirely. Driver and fiscal memory fields are flattened onto the printer.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.pos.model.dto.posstate.EnvironmentTO
import com.evdano.mobile.pos.model.dto.posstate.PaymentTerminalTO
import com.evdano.mobile.poscore.model.ChequePrinter
import com.evdano.mobile.poscore.model.Environment
import com.evdano.mobile.poscore.model.PaymentTerminal
import com.evdano.mobile.poscore.model.Software

import io.reactivex.functions.Function

class EnvironmentMapper : Function<EnvironmentTO, Environment> {

    override fun apply(t: EnvironmentTO): Environment = Environment(
        os = t.os,
        device = t.device,
        software = t.software?.let {
            Software(
                name = it.name,
                vendor = it.vendor,
                version = it.version
            )
        },
        chequePrinter = t.chequePrinter?.name
            ?.let {
                ChequePrinter(
                    vendor = t.chequePrinter?.vendor,
                    name = it,
                    serial = t.chequePrinter?.serial,
                    fiscalDataVersion = t.chequePrinter?.fiscalDataVersion,
                    driverName = t.chequePrinter?.driver?.name,
                    driverVersion = t.chequePrinter?.driver?.version,
                    fiscalMemoryDataVersion = t.chequePrinter?.fiscalMemory?.fiscalDataVersion
                )
            },
        paymentTerminal = t.paymentTerminal?.let { PaymentTerminalMapper().apply(it) }
    )

    class PaymentTerminalMapper : Function<PaymentTerminalTO, PaymentTerminal> {
        override fun apply(t: PaymentTerminalTO): PaymentTerminal = PaymentTerminal(
            acquiringType = t.acquiringType
        )
    }
}

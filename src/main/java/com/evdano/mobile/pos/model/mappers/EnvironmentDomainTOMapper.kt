/*
 * Maps the domain Environment (device, OS, software, receipt printer and acquiring type) into the
 * posstate EnvironmentTO. A SoftwareTO is always emitted. The cheque printer and payment terminal
 * blocks appear only when their source values are present.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.Environment
import com.evdano.mobile.pos.model.dto.posstate.ChequePrinterTO
import com.evdano.mobile.pos.model.dto.posstate.DriverTO
import com.evdano.mobile.pos.model.dto.posstate.EnvironmentTO
import com.evdano.mobile.pos.model.dto.posstate.FiscalMemoryTO
import com.evdano.mobile.pos.model.dto.posstate.PaymentTerminalTO
import com.evdano.mobile.pos.model.dto.posstate.SoftwareTO
import javax.inject.Inject

class EnvironmentDomainTOMapper @Inject constructor() {
    fun toEnvironmentTO(environment: Environment): EnvironmentTO {
        // A missing software record still yields a SoftwareTO, with an empty-string name and null
        // vendor and version.
        return EnvironmentTO(
                device = environment.device,
                os = environment.os,
                software = SoftwareTO(
                        name = environment.software?.name ?: "",
                        vendor = environment.software?.vendor,
                        version = environment.software?.version
                ),
                chequePrinter = environment.receiptPrinter?.let {
                    // This is built only when a receipt printer exists. Its driver is optional,
                    // but a FiscalMemoryTO is always created and holds fiscalMemoryDataVersion
                    // even when that value is null.
                    ChequePrinterTO(
                            vendor = it.vendor,
                            name = it.name,
                            serial = it.serial,
                            fiscalDataVersion = it.fiscalDataVersion,
                            driver = it.driver?.let { DriverTO(name = it.name, version = it.version) },
                            fiscalMemory = FiscalMemoryTO(
                                    fiscalDataVersion = it.fiscalMemoryDataVersion
                            ),
                            firmwareVersion = it.firmwareVersion
                    )
                },
                paymentTerminal = environment.acquiringType?.let {
                    // With no acquiringType there is no paymentTerminal at all.
                    PaymentTerminalTO(
                            acquiringType = it
                    )
                }
        )
    }
}

/*
 * Converts the domain Environment into two targets: the stored Realm model and the posstate
 * transfer object. Software is built every time, since the domain software is read without null
 * checks, while printer and payment terminal each become null when absent. The two methods shape
 * the printer differently: toRealm keeps driver and fiscal memory fields flat, whereas
 * toEnvironmentTO nests them in DriverTO and FiscalMemoryTO and also carries the firmware version,
 * which the Realm printer here is not given.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.pos.model.dto.posstate.ChequePrinterTO
import com.evdano.mobile.pos.model.dto.posstate.DriverTO
import com.evdano.mobile.pos.model.dto.posstate.EnvironmentTO
import com.evdano.mobile.pos.model.dto.posstate.FiscalMemoryTO
import com.evdano.mobile.pos.model.dto.posstate.PaymentTerminalTO
import com.evdano.mobile.pos.model.dto.posstate.SoftwareTO
import com.evdano.mobile.poscore.model.Environment

import javax.inject.Inject

class EnvironmentMapper2 @Inject constructor() {

    fun toRealm(environment: com.evdano.mobile.pos.model.domain.Environment): com.evdano.mobile.poscore.model.Environment = Environment(
        os = environment.os,
        device = environment.device,
        software = com.evdano.mobile.poscore.model.Software(
            name = environment.software.name,
            vendor = environment.software.vendor,
            version = environment.software.version
        ),
        chequePrinter = with(environment.chequePrinter) {
            // with makes the printer the receiver, so the bare names below read its properties;
            // the null check is needed because with runs even on a null receiver.
            if (this != null) {
                com.evdano.mobile.poscore.model.ChequePrinter(
                    vendor = vendor,
                    name = name,
                    serial = serial,
                    fiscalDataVersion = fiscalDataVersion,
                    driverName = driverName,
                    driverVersion = driverVersion,
                    fiscalMemoryDataVersion = fiscalMemoryDataVersion
                )
            } else null
        },
        paymentTerminal = with(environment.paymentTerminal) {
            if (this != null) {
                com.evdano.mobile.poscore.model.PaymentTerminal(
                    acquiringType = acquiringType
                )
            } else null
        }
    )

    fun toEnvironmentTO(environment: com.evdano.mobile.pos.model.domain.Environment): EnvironmentTO = EnvironmentTO(
        device = environment.device,
        os = environment.os,
        software = SoftwareTO(
            name = environment.software.name,
            vendor = environment.software.vendor,
            version = environment.software.version
        ),
        chequePrinter = with(environment.chequePrinter) {
            if (this != null) {
                // Driver and fiscal memory objects are created even when all their fields are
                // null, so a present printer always has both in the transfer object.
                ChequePrinterTO(
                    vendor = vendor,
                    name = name,
                    serial = serial,
                    fiscalDataVersion = fiscalDataVersion,
                    driver = DriverTO(
                        name = driverName,
                        version = driverVersion
                    ),
                    fiscalMemory = FiscalMemoryTO(
                        fiscalDataVersion = fiscalMemoryDataVersion
                    ),
                    firmwareVersion = firmwareVersion
                )
            } else null
        },
        paymentTerminal = with(environment.paymentTerminal) {
            if (this != null) {
                PaymentTerminalTO(
                    acquiringType = acquiringType
                )
            } else null
        }
    )
}

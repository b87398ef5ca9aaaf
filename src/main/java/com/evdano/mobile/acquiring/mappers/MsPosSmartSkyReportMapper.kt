/*
 * Turns a SmartSky ServiceResult into a printable slip. Code 0 with a non-empty message gives that
 * message as slip text. Code 0 with a null or empty message throws EmptySlipChequeException. Any
 * other code throws NoSlipChequeException with the code in its message.
 */
package com.evdano.mobile.acquiring.mappers

import com.evdano.mobile.acquiring.acquiringexceptions.EmptySlipChequeException
import com.evdano.mobile.acquiring.acquiringexceptions.NoSlipChequeException
import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.skytech.smartskyposlib.ServiceResult

import io.reactivex.functions.Function

class MsPosSmartSkyReportMapper : Function<ServiceResult, SlipChequeForPrint> {

    override fun apply(t: ServiceResult): SlipChequeForPrint {
        return if (t.code == 0) {
            t.message?.takeIf { it.isNotEmpty() }?.let { SlipChequeForPrint(it) }
                ?: throw EmptySlipChequeException()
        } else {
            throw NoSlipChequeException("code = " + t.code)
        }
    }
}

/*
 * Wraps slip text unchanged as chequePrint; the refund and demand mappers reuse it.
 */
package com.evdano.mobile.acquiring.mappers

import com.evdano.mobile.acquiring.model.SlipChequeForPrint

import io.reactivex.functions.Function

class MsPosSmartSkySlipChequeMapper : Function<String, SlipChequeForPrint> {

    override fun apply(t: String): SlipChequeForPrint {
        return SlipChequeForPrint(chequePrint = t)
    }
}

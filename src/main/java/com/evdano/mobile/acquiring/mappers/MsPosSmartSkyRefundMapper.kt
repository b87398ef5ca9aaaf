/*
 * Builds a ReverseTransactionResult from the TransactionResult code and attaches the slip when the
 * result carries one.
 */
package com.evdano.mobile.acquiring.mappers

import com.evdano.mobile.acquiring.model.ReverseTransactionResult
import com.skytech.smartskyposlib.TransactionResult

import io.reactivex.functions.Function

class MsPosSmartSkyRefundMapper : Function<TransactionResult, ReverseTransactionResult> {

    override fun apply(t: TransactionResult): ReverseTransactionResult {
        return ReverseTransactionResult(t.code).apply {
            t.slip?.let { slipCheque = MsPosSmartSkySlipChequeMapper().apply(it) }
        }
    }
}

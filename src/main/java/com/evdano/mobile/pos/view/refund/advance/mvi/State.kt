/*
 * Models the advance refund screen as one of three states: loading an advance by its index,
 * failing to load it with a message, or ready with its amounts, refund data and optional card
 * payment info.
 */
package com.evdano.mobile.pos.view.refund.advance.mvi

import com.evdano.mobile.datacart.AdvanceRefundData
import com.evdano.mobile.domain.CardPaymentInfo

import java.math.BigDecimal

sealed class State {

    data class Initializing(
        val advanceIndex: String
    ) : State()

    data class InitializingError(
            val advanceIndex: String,
            val message: String
    ) : State()

    data class Ready(
            val name : String,

            val amount : BigDecimal,

            val refundsAmount : BigDecimal,

            val advanceRefundData: AdvanceRefundData,

            val cardPaymentInfo : CardPaymentInfo?
    ) : State()

    /**
     * This is an unchecked cast, so calling it on Initializing or InitializingError throws
     * ClassCastException; call it only once the state is known to be Ready.
     */
    fun requireReady() : Ready = this as Ready
}

/*
 * Effects feed both the reducer and the news publisher: GotInitData and InitializingError end
 * loading, UpdateComment edits state, and the rest only become side effects.
 */
package com.evdano.mobile.pos.view.refund.advance.mvi

import com.evdano.mobile.datacart.AdvanceRefundData
import com.evdano.mobile.domain.CardPaymentInfo
import java.math.BigDecimal

sealed class Effect {
    object OpenProcessing : Effect()
    data class OpenComment(val comment: String): Effect()
    data class UpdateComment(val comment: String): Effect()
    object Back: Effect()
    /**
     * A plain class, not a data class, so two instances with equal fields are not equal; comment
     * may be null.
     */
    class MakeRefundByCard(val advanceId: String, val total: BigDecimal, val comment: String?) : Effect()

    data class GotInitData(
        val name: String,
        val amount: BigDecimal,
        val refundsAmount: BigDecimal,
        val advanceRefundData: AdvanceRefundData,
        val cardPaymentInfo: CardPaymentInfo?
    ) : Effect()

    data class InitializingError(val message: String) : Effect()
}

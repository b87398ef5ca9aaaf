/*
 * Holds the immutable state the cheque screen renders: an optional counterparty header, one of
 * three discount modes, a preformatted total, enable flags and the displayed positions, all built
 * by ChequeViewStateMapper from State.
 */
package com.evdano.mobile.pos.view.cheque

import com.evdano.mobile.pos.view.cheque.data.BonusState
import com.evdano.mobile.pos.view.common.model.MulticodeValidationStatus
import java.math.BigDecimal

data class ChequeViewState(
        val counterparty: Counterparty?,
        val discount: Discount,
        val total: String,
        val enablePayButton: Boolean,
        val enableSwipe: Boolean,
        val enableCounterparty: Boolean,
        val isCommentFilled: Boolean,
        val list: List<Position>
) {
    /**
     * Sealed, so a when over discount modes is exhaustive; Prohibited carries no data, while
     * Regular holds already formatted strings.
     */
    sealed interface Discount {
        object Prohibited : Discount
        data class Bonus(val bonusState: BonusState, val isBonusButtonActive: Boolean) : Discount
        data class Regular(val percent: String, val sum: String, val isChangeable: Boolean) : Discount
    }

    /**
     * itemNumber is the one-based index in the operation's own order, kept because the displayed
     * list is reversed.
     */
    data class Position(
            val id: String,
            val name: String,
            val quantity: BigDecimal,
            val price: BigDecimal,
            val discount: BigDecimal,
            val total: BigDecimal,
            val miniatureHref: String?,
            val validationStatus: MulticodeValidationStatus?,
            val itemNumber: Int
    )

    data class Counterparty(val name: String, val bonusPoints: String?)
}

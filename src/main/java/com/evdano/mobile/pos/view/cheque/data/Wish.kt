/*
 * Defines the closed set of intents for the cheque screen, so an exhaustive when over Wish must
 * handle every case. Objects carry no data, while classes carry an id, flag, bonus state or
 * counterparty.
 */
package com.evdano.mobile.pos.view.cheque.data

import com.evdano.mobile.domain.Counterparty

sealed interface Wish {
    object ValidationDone : Wish
    object DiscountClick : Wish
    object CommentButtonClick : Wish
    object CounterpartyClick : Wish
    object PayClick : Wish
    data class PositionClick(val id: String) : Wish
    data class RemovePosition(val id: String) : Wish
    /**
     * This is a plain class rather than a data class, so two instances with the same flag are
     * never equal.
     */
    class DeleteChequeConfirmationClick(val delete: Boolean) : Wish
    object DeleteChequeRequestClick : Wish
    data class PaymentSelectionUpdatedBonus(val bonusState: BonusState?) : Wish
    data class BonusChanged(val bonusState: BonusState?) : Wish

    data class CounterpartyIndexSelected(val index: String) : Wish
    data class CounterpartySelected(val counterparty: Counterparty) : Wish
}

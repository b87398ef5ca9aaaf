/*
 * Lists the sealed set of actions the cheque feature handles; argument-free actions are
 * singletons, the rest carry an index, id, counterparty or bonus state.
 */
package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.pos.view.cheque.data.BonusState

sealed interface Action {
    object SubscribeToOperation : Action

    object SubscribeToHwEvents : Action

    data class SetCounterpartyByIndex(val index: String) : Action

    data class SetBonus(val bonusState: BonusState?) : Action

    data class EditPosition(val id: String) : Action

    data class RemovePosition(val id: String) : Action

    data class SetCounterparty(val counterparty: Counterparty) : Action

    object EditComment : Action

    object ClearCommentAndExit : Action

    object PayClick : Action

    object DeleteCheckRequest : Action

    /**
     * A plain class, not a data class, so equality is by identity.
     */
    class DeleteCheck(val delete: Boolean) : Action

    object DiscountClick : Action

    object CounterpartyClick : Action
}

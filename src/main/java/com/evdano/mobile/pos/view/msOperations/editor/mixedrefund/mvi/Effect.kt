/*
 * Results of actor work that the reducer folds into State; only Done and Back are also published
 * as side effects.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi

import com.evdano.mobile.domain.Demand

sealed class Effect {
    object Done : Effect()
    object Back : Effect()
    data class GotInitData(val demand: Demand) : Effect()
    data class UpdateAmounts(val cash: State.Ready.Amount, val card: State.Ready.Amount) : Effect()
    data class Error(val message: String) : Effect()
}

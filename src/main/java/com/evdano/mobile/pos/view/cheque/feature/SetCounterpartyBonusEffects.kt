/*
 * Applies a counterparty to the cheque, recalculates the discount and returns a one-item flow
 * describing the resulting bonus state. Only a counterparty with a bonus program gets an earning
 * recalculation, and any exception from that step is logged and turned into a BonusError effect.
 */
package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.view.cheque.data.BonusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

suspend fun setCounterpartyBonusEffects(
    scope: CoroutineScope,
    actor: ChequeActor,
    counterparty: Counterparty
): Flow<Effect> {
    // Started as a child of scope so the discount fetch can run while the counterparty is applied;
    // the Deferred itself, not its result, is handed on.
    val discountsJob = scope.async {
        actor.dataRepository.getDiscounts()
    }
    // Applies the counterparty on the IO dispatcher, handing it the pending discounts job
    withContext(Dispatchers.IO) {
        actor.setCounterpartyWithDiscounts(counterparty, discountsJob)
    }
    actor.chequeRepository.recalculateDiscount()
    // With no bonus program, the bonus state is cleared with null instead of being set to earning.
    if (counterparty.bonusProgramm == null) return flowOf(Effect.SetBonusState(null))
    return try {
        val bonusRepresentation: BonusRepresentation? = actor.recalcAndSetBonusUC.get().execute(TransactionType.EARNING)
        flowOf(Effect.SetBonusState(BonusState.EARNING))
    } catch (error: Throwable) {
        Logger.e(scope::class.java.simpleName, "error setting bonus type", error)
        flowOf(Effect.BonusError)
    }
}

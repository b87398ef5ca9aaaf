/*
 * Produces the Demand to use after a bonus recalculation, running the work on Dispatchers.Default
 * rather than the caller's dispatcher and suspending until it finishes.
 */
package com.evdano.mobile.pos.model.logic

import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.pos.interactor.mappers.bonus.BonusRepresentationApplier

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Applies the bonus representation if there is one; otherwise returns a copy without the user discount.
internal suspend fun recalculateNewDemand(
    bonusRepresentation: BonusRepresentation?,
    op: Operation.Demand
): Operation.Demand {
    return withContext(Dispatchers.Default) {
        bonusRepresentation?.let {
            BonusRepresentationApplier().apply(bonusRepresentation, op)
        } ?: op.clone().apply {
            userDiscount = BigDecimal.ZERO
            userDiscountSum = BigDecimal.ZERO
            recentChequeModel = null
        }
    }
}

/*
 * Builds a Demand clone whose positions come from the repository's rounding applier, which
 * combines the RoundedCheque positions with op's own positions.
 */
package com.evdano.mobile.pos.model.logic

import com.evdano.mobile.counterparty.domain.rounding.RoundedCheque
import com.evdano.mobile.domain.Operation

internal fun roundedDemand(
    op: Operation.Demand,
    repository: ChequeRepository,
    roundedCheque: RoundedCheque
): Operation.Demand = op.clone(
    repository.roundedPositionsListApplier.round(
        roundedCheque.positions,
        op.positions
    )
).apply {
    // The amount is taken directly from the rounded cheque's sum and is not recomputed from the
    // positions.
    amount = roundedCheque.sum
    recentChequeModel = null
}

/*
 * Runs chequeRecalculation on the IO dispatcher for a demand operation and its rounded cheque. The
 * receiver repository is passed in as an argument, and the recalculated demand comes back to the
 * suspended caller.
 */
package com.evdano.mobile.pos.model.logic

import com.evdano.mobile.counterparty.domain.rounding.RoundedCheque
import com.evdano.mobile.domain.Operation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChequeRepository.recalculateNewOnIo(
    operation: Operation.Demand,
    roundedCheque: RoundedCheque
): Operation.Demand = withContext(Dispatchers.IO) {
    chequeRecalculation(operation, this@recalculateNewOnIo, roundedCheque)
}

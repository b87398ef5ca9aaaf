/*
 * Emits one SelectCounterparty effect with the demand's counterparty index, or null when none is
 * set.
 */
package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.domain.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

fun counterpartyClickEffect(operation: Operation.Demand): Flow<Effect> {
    return flowOf(Effect.SelectCounterparty(operation.counterparty?.index))
}

/*
 * Opens editing for one cheque position, found by its id, by emitting its product index and its
 * place in the list.
 */
package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.domain.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

fun editPositionEffect(
    operation: Operation.Demand,
    id: String
): Flow<Effect> {
    val position = operation.positions.indexOfFirst { it.id == id }
    // An unknown id gives index -1 and getOrNull(-1) is null, so the flow is empty.
    val productIndex = operation.positions.getOrNull(position)?.productShort?.index ?: return emptyFlow()
    return flowOf(
        Effect.EditPosition(
            productIndex,
            position
        )
    )
}

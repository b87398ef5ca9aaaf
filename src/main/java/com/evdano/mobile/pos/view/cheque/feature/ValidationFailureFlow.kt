/*
 * Adapts a flow of failed validator states into ValidationFailure effects by wrapping the
 * downstream collector, so each upstream item yields one effect in the same order.
 */
package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.pos.repository.FailedValidatorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValidationFailureFlow(
    private val flow: Flow<FailedValidatorState>
): Flow<Effect.ValidationFailure> {
    override suspend fun collect(collector: FlowCollector<Effect.ValidationFailure>) {
        flow.collect(
            ValidationFailureFlowCollector(
                collector
            )
        )
    }
}

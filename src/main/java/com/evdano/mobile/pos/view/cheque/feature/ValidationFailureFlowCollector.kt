/*
 * Wraps each failed validator state from upstream in a ValidationFailure effect and emits it
 * downstream, keeping no state between emissions.
 */
package com.evdano.mobile.pos.view.cheque.feature

import com.evdano.mobile.pos.repository.FailedValidatorState
import kotlinx.coroutines.flow.FlowCollector

class ValidationFailureFlowCollector(
    private val collector: FlowCollector<Effect.ValidationFailure>
): FlowCollector<FailedValidatorState> {
    override suspend fun emit(value: FailedValidatorState) {
        collector.emit(
            Effect.ValidationFailure(
                value
            )
        )
    }
}

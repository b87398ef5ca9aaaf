/*
 * Adapts a flow of validation-result maps into ValidationResultsUpdate effects, passing each value
 * downstream as a Default result.
 */
package com.evdano.mobile.pos.view.cheque.editor.feature

import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.view.cheque.editor.data.State

import kotlinx.coroutines.flow.FlowCollector

// Wraps each upstream map into a default validation results update.
class DefaultValidationCollector<T> internal constructor(
    private val collector: FlowCollector<Effect.ValidationResultsUpdate>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the Map type is checked at runtime, and key and value types are not; a value that
        // is not a Map throws ClassCastException before anything is emitted.
        Effect.ValidationResultsUpdate(
            State.Ready.IValidationResult.Default(
                value as Map<CodeValidationKey, ValidationResult>,
            ),
        ).let {
            collector.emit(it)
        }
    }
}

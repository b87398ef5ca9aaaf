/*
 * Adapts a flow of code-list view models into ValidationResultsUpdate effects, passing each value
 * downstream as a PartialDisposable result.
 */
package com.evdano.mobile.pos.view.cheque.editor.feature

import com.evdano.mobile.pos.view.cheque.editor.data.State
import com.evdano.mobile.pos.view.markingcodelist.adapter.CodeListViewModel

import kotlinx.coroutines.flow.FlowCollector

// Wraps each upstream list into a partial-disposable validation results update.
class PartialDisposableValidationCollector<T> internal constructor(
    private val collector: FlowCollector<Effect.ValidationResultsUpdate>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the List type is checked at runtime, and element types are not; a value that is not
        // a List throws ClassCastException before emitting.
        Effect.ValidationResultsUpdate(
            State.Ready.IValidationResult.PartialDisposable(
                value as List<CodeListViewModel>,
            ),
        ).let {
            collector.emit(it)
        }
    }
}

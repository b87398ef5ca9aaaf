/*
 * Wraps an untyped upstream flow so that collecting it yields one PartialDisposable validation
 * update per upstream value, in upstream order.
 */
package com.evdano.mobile.pos.view.cheque.editor.feature

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PartialDisposableValidationFlow internal constructor(
    private val upstream: Flow<*>,
) : Flow<Effect.ValidationResultsUpdate> {

    override suspend fun collect(collector: FlowCollector<Effect.ValidationResultsUpdate>) {
        upstream.collect(PartialDisposableValidationCollector(collector))
    }
}

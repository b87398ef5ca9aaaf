/*
 * Exposes a plain Flow as a StateFlow whose value is read from a getter on each access, while
 * collectors receive the flow's distinct emissions.
 */
package com.evdano.mobile.pos.common.coroutines

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

class DerivedStateFlow<T>(private val getValue: () -> T, private val flow: Flow<T>): StateFlow<T> {
    override val replayCache: List<T>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // Each collector gets its own stateIn inside a local scope, so collect never returns
        // normally, as the Nothing return type requires.
        coroutineScope {
            flow
                .distinctUntilChanged()
                .stateIn(this)
                .collect(collector)
        }
    }

    override val value: T
        get() = getValue.invoke()
}

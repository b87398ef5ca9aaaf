/*
 * Wraps a collector and stores each emitted value before passing it on, so lastEmitted can be read
 * back later.
 */
package com.evdano.mobile.pos.common.coroutines

import kotlinx.coroutines.flow.FlowCollector

class FlowWithStateContext<T>(private val collector: FlowCollector<T>): FlowCollector<T>, FlowCollectorWithState<T> {
    companion object {
        private object SENTINEL
    }

    /**
     * SENTINEL means nothing has been emitted yet, so a null T can still be stored and told apart.
     */
    private var state: Any? = SENTINEL

    override val lastEmitted: T
        get() = if (state === SENTINEL) {
            error("uninitialized state access")
        } else state as T

    override suspend fun emit(value: T) {
        state = value
        collector.emit(value)
    }
}

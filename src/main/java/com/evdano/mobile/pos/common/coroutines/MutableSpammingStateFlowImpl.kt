/*
 * Adapts a MutableStateFlow of Wrapper values into a MutableStateFlow of raw values. Every write
 * wraps the new value in a fresh Wrapper, and every read, collect and replay unwraps it again.
 * subscriptionCount and resetReplayCache are passed straight through to the inner flow.
 */
package com.evdano.mobile.pos.common.coroutines

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class MutableSpammingStateFlowImpl<T>(private val inner: MutableStateFlow<Wrapper<T>>)
    : MutableStateFlow<T> {

    override suspend fun emit(value: T) = inner.emit(Wrapper(value))

    override fun tryEmit(value: T): Boolean = inner.tryEmit(Wrapper(value))

    override var value: T
        get() = inner.value.wrapped
        set(value) { inner.value = Wrapper(value) }

    @ExperimentalCoroutinesApi
    override fun compareAndSet(expect: T, update: T): Boolean = synchronized(this) {
        if (inner.value.wrapped != expect) return false
        inner.value = Wrapper(update)
        return true
    }

    override suspend fun collect(collector: FlowCollector<T>) =
        inner.collect(object : FlowCollector<Wrapper<T>> {
            override suspend fun emit(value: Wrapper<T>) =
                collector.emit(value.wrapped)
        })


    override val replayCache: List<T>
        get() = inner.replayCache.map { it.wrapped }

    override val subscriptionCount: StateFlow<Int>
        get() = inner.subscriptionCount

    @ExperimentalCoroutinesApi
    override fun resetReplayCache() = inner.resetReplayCache()
}

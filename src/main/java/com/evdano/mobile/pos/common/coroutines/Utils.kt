/*
 * Provides coroutine helpers: flows that emit only non-null values, try wrappers that rethrow
 * cancellation and any exception not of the reified type T, and derived StateFlows. mapState and
 * combineStates pass DerivedStateFlow a lambda that reads the sources' current values plus a flow
 * of transformed updates.
 */
package com.evdano.mobile.pos.common.coroutines

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

inline fun <reified T> flowOfNotNull(value: T) = flow {
    if (value != null) emit(value)
}

/**
 * Nulls are skipped, so elements (1, null, 2) emit 1 then 2.
 */
inline fun <reified T> flowOfNotNull(vararg elements: T) = flow {
    elements.forEach {
        if(it != null) emit(it)
    }
}

// Cancellation and exceptions other than T are rethrown; function always runs last
suspend inline fun <reified T : Throwable, R> tryWithCancellationWithReturnValue(
    noinline block: suspend () -> R,
    noinline blockOnFail: (suspend (exception: T) -> R)? = null,
    noinline function: (suspend () -> Unit)? = null
): R? =
    try {
        block()
    } catch (e: CancellationException) {
        // Caught before the generic branch so T = Throwable cannot swallow cancellation.
        throw e
    } catch (e: Throwable) {
        if (e !is T) throw e
        // Without blockOnFail this yields null, hence the R? return.
        blockOnFail?.invoke(e)
    } finally {
        function?.invoke()
    }


suspend inline fun <reified T : Throwable> tryWithCancellation(
    noinline block: suspend () -> Unit,
    noinline blockOnFail: (suspend (exception: T) -> Unit)? = null,
    noinline function: (suspend () -> Unit)? = null
) =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (e !is T) throw e
        blockOnFail?.invoke(e)
    } finally {
        function?.invoke()
    }

/**
 * The lambda reads this.value, so the current value never waits for a collector.
 */
fun <T1, R> StateFlow<T1>.mapState(transform: (T1) -> R): StateFlow<R> =
    DerivedStateFlow({ transform(this.value) }, this.map { transform(it) })


fun <T1, T2, R> combineStates(
    flow: StateFlow<T1>,
    flow2: StateFlow<T2>,
    transform: (T1, T2) -> R
): StateFlow<R> = DerivedStateFlow({
    transform(flow.value, flow2.value)
}, flow.combine(flow2) { a, b -> transform(a, b) })

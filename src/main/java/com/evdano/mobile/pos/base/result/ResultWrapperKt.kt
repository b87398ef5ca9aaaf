/*
 * Adapts ResultWrapper's suspend Flow API to RxJava 2 Observables, and wraps a Unit wrapper so
 * that only its completion is exposed.
 */
package com.evdano.mobile.pos.base.result

import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx2.rxObservable

fun <R : Any> ResultWrapper<R>.observeResultRx(): Observable<R> {
    // Collection starts on the main dispatcher and, with immediate, runs without re-dispatching
    // when already on the main thread.
    return rxObservable(Dispatchers.Main.immediate) {
        // The result of trySend is ignored, so a value the channel refuses is not retried.
        observeResult().collect { trySend(it) }
        // Closing the channel completes the Observable once the flow ends.
        channel.close()
    }
}

fun <R> ResultWrapper<R>.observeCompletionRx(): Observable<Unit> {
    return rxObservable(Dispatchers.Main.immediate) {
        // Each completion value is replaced by Unit.
        observeCompletion().collect { trySend(Unit) }
        channel.close()
    }
}

// Forwards only the completion of the receiver; observing the result is not supported.
fun ResultWrapper<Unit>.nothing(): ResultWrapper<Unit> {
    return object : ResultWrapper<Unit> {

        override suspend fun observeResult(): Flow<Unit> = throw NotImplementedError()

        override suspend fun observeCompletion(): Flow<Unit> = this@nothing.observeCompletion()
    }
}

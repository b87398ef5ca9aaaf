/*
 * Bridges StateFlow to RxJava 2 Observables by collecting inside rxObservable on a chosen
 * dispatcher, Dispatchers.Main.immediate by default. StateFlow never completes, so these
 * Observables never complete, and disposing one cancels its collection.
 */
package com.evdano.mobile.pos.common.rx

import io.reactivex.Observable
import java.util.Optional
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.rxObservable

@JvmOverloads
fun <T : Any> StateFlow<T>.toRxObservable(dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate): Observable<T> {
    return rxObservable(dispatcher) {
        this@toRxObservable.collect { value -> send(value) }
    }
}

/**
 * RxJava 2 rejects null items, so each value, null included, is sent wrapped in Optional.
 */
@JvmOverloads
fun <T> StateFlow<T>.toRxObservableNullable(dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate): Observable<Optional<T>> {
    return rxObservable(dispatcher) {
        @Suppress("UNCHECKED_CAST")
        this@toRxObservableNullable.collect { value -> send(Optional.ofNullable(value) as Optional<T>) }
    }
}

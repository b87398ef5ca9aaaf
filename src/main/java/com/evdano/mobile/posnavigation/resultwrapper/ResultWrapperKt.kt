/*
 * Adapts result wrappers: one exposes only completion under a Nothing type, the other bridges the
 * coroutine result flow into an RxJava Observable on the main dispatcher.
 */
@file:JvmName("ResultWrapperKt")

package com.evdano.mobile.posnavigation.resultwrapper

import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.rx2.rxObservable

fun ResultWrapper<Unit>.nothing() =
    object : ResultWrapper<Nothing> {
        // Throws as soon as it is called, so callers of this wrapper may use only
        // observeCompletion.
        override fun observeResult() = throw NotImplementedError()
        override fun observeCompletion() = this@nothing.observeCompletion()
    }

@ExperimentalCoroutinesApi
fun <R : Any> ResultWrapper<R>.observeResultRx(): Observable<R> = rxObservable(Dispatchers.Main.immediate) {
    // trySend forwards each item, and the Observable completes once collection of the flow ends.
    observeResult().collect { trySend(it) }
}

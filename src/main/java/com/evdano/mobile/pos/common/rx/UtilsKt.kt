/*
 * Adapts RxJava sources to result wrappers, error mapping and coroutine lifetimes. The toResult
 * extensions turn success, emptiness and failure into one Single value, mapError changes only the
 * error signal, and autoDispose disposes a subscription when the calling coroutine is cancelled.
 */
package com.evdano.mobile.pos.common.rx

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

fun doCompletableIf(condition: Boolean, completable: () -> CompletableSource): Completable {
    if (condition) {
        val source = completable()
        // Uses the source directly if it already is a Completable and wraps any other
        // CompletableSource.
        return (source as? Completable) ?: Completable.wrap(source)
    }
    return Completable.complete()
}

fun <T : Any> Single<T>.toResult(): Single<SingleResult<T>> = this.map<SingleResult<T>> { SingleResult.Just<T>(it) }
        .onErrorReturn { SingleResult.Error(it) }

fun <T : Any> Maybe<T>.toResult(): Single<MaybeResult<T>> = this.map<MaybeResult<T>> { MaybeResult.Just<T>(it) }
        .switchIfEmpty(Single.just(MaybeResult.Empty()))
        .onErrorReturn { MaybeResult.Error(it) }

fun <T : Any> Maybe<T>.toResult(default: MaybeResult<T>): Single<MaybeResult<T>> = this.map<MaybeResult<T>> { MaybeResult.Just<T>(it) }
        .switchIfEmpty(Single.just(default))
        .onErrorReturn { MaybeResult.Error(it) }

fun <T> Single<T>.mapError(mapper: (Throwable) -> Throwable): Single<T> {
    return onErrorResumeNext { Single.error<T>(mapper(it)) }
}

fun <T> Maybe<T>.mapError(mapper: (Throwable) -> Throwable): Maybe<T> {
    return onErrorResumeNext(Function { Maybe.error<T>(mapper(it)) })
}

fun Completable.mapError(mapper: (Throwable) -> Throwable): Completable {
    return onErrorResumeNext { Completable.error(mapper(it)) }
}

suspend fun Disposable.autoDispose() {
    coroutineScope {
        // Suspends until the scope is cancelled, then disposes the subscription
        launch {
            Channel<Nothing>().receive()
        }.invokeOnCompletion {
            // The child coroutine never completes on its own, so this handler runs only on
            // cancellation, and autoDispose never returns normally.
            this@autoDispose.dispose()
        }
    }
}

fun disposeWithScope(scope: CoroutineScope, disposable: Disposable) {
    scope.launch {
        disposable.autoDispose()
    }
}

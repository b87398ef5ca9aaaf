/*
 * Sets the thread on which an RxJava source subscribes, chosen by SchedulerType, and delivers
 * every result on the Android main thread. The Kotlin extensions apply this directly to Flowable,
 * Observable, Single, Maybe and Completable. The deprecated factories return transformers for
 * compose() that do the same. Only the Observable transformer passes a delayError flag and a
 * buffer size to observeOn.
 */
package com.evdano.mobile.pos.common

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The scheduler chosen here controls only where subscription and upstream work start. observeOn
 * comes last so that downstream callbacks run on the main thread even when the type is IO or
 * SINGLE.
 */
fun <T> Flowable<T>.applySchedulers(type: SchedulerType): Flowable<T> = when (type) {
    // UI subscribes on the main thread too, so the upstream work also runs there.
    SchedulerType.UI -> AndroidSchedulers.mainThread()
    SchedulerType.IO -> Schedulers.io()
    SchedulerType.SINGLE -> Schedulers.single()
}
        .let { scheduler -> this.subscribeOn(scheduler) }
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.applySchedulers(type: SchedulerType): Observable<T> = when (type) {
    SchedulerType.UI -> AndroidSchedulers.mainThread()
    SchedulerType.IO -> Schedulers.io()
    SchedulerType.SINGLE -> Schedulers.single()
}
        .let { scheduler -> this.subscribeOn(scheduler) }
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.applySchedulers(type: SchedulerType): Single<T> = when (type) {
    SchedulerType.UI -> AndroidSchedulers.mainThread()
    SchedulerType.IO -> Schedulers.io()
    SchedulerType.SINGLE -> Schedulers.single()
}
        .let { scheduler -> this.subscribeOn(scheduler) }
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.applySchedulers(type: SchedulerType): Maybe<T> = when (type) {
    SchedulerType.UI -> AndroidSchedulers.mainThread()
    SchedulerType.IO -> Schedulers.io()
    SchedulerType.SINGLE -> Schedulers.single()
}
        .let { scheduler -> this.subscribeOn(scheduler) }
        .observeOn(AndroidSchedulers.mainThread())

fun Completable.applySchedulers(type: SchedulerType): Completable = when (type) {
    SchedulerType.UI -> AndroidSchedulers.mainThread()
    SchedulerType.IO -> Schedulers.io()
    SchedulerType.SINGLE -> Schedulers.single()
}
        .let { scheduler -> this.subscribeOn(scheduler) }
        .observeOn(AndroidSchedulers.mainThread())

@Deprecated(message = "for java code only")
fun <T> applyObservableSchedulers(type: SchedulerType, bufferSize: Int = Observable.bufferSize()): ObservableTransformer<T, T> = when (type) {
    SchedulerType.UI -> ObservableTransformer {
        it.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread(), false, bufferSize)
    }
    SchedulerType.IO -> ObservableTransformer {
        it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), false, bufferSize)
    }
    SchedulerType.SINGLE -> ObservableTransformer {
        it.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread(), false, bufferSize)
    }
}

@Deprecated(message = "for java code only")
fun <T> applyObservableSchedulers(type: SchedulerType): ObservableTransformer<T, T> = applyObservableSchedulers(type, Observable.bufferSize())

@Deprecated(message = "for java code only")
fun applyCompletableSchedulers(type: SchedulerType): CompletableTransformer = when (type) {
    SchedulerType.UI -> CompletableTransformer {
        it.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
    }
    SchedulerType.IO -> CompletableTransformer {
        it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    SchedulerType.SINGLE -> CompletableTransformer {
        it.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
    }
}

@Deprecated(message = "for java code only")
fun <T> applyMaybeSchedulers(type: SchedulerType): MaybeTransformer<T, T> = when (type) {
    SchedulerType.UI -> MaybeTransformer {
        it.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
    }
    SchedulerType.IO -> MaybeTransformer {
        it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    SchedulerType.SINGLE -> MaybeTransformer {
        it.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
    }
}

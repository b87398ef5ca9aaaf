/*
 * Builds RxJava 2 transformers, meant for compose, from a SchedulerType. The enum value picks the
 * scheduler for subscribeOn, and every variant observes on the Android main thread. Observable,
 * Single, Flowable, Completable and Maybe each need their own transformer interface, hence one
 * function per reactive type with the same three-way mapping.
 */
package com.evdano.mobile.pos.common.rx

import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Only the Observable variant takes a buffer size, which bounds the queue handed across to the
 * main thread. With delayError false, an error is delivered as soon as it arrives and can overtake
 * items still queued.
 */
@JvmOverloads
fun <T> SchedulerType.applySchedulers(bufferSize: Int = Observable.bufferSize()) = when (this) {
    // UI subscribes on the main thread too, so upstream work runs there and must not block.
    SchedulerType.UI -> ObservableTransformer<T, T> {
        it.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread(), false, bufferSize)
    }
    // IO suits blocking work such as disk or network calls and uses a growing thread pool.
    SchedulerType.IO -> ObservableTransformer<T, T> {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), false, bufferSize)
    }
    // SINGLE uses one shared thread, so work from every stream using it runs one task at a time,
    // in order.
    SchedulerType.SINGLE -> ObservableTransformer<T, T> {
        it.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread(), false, bufferSize)
    }
}

/**
 * Same mapping for Single, with observeOn at its defaults.
 */
fun <T> SchedulerType.applySingleSchedulers() = when (this) {
    SchedulerType.UI -> SingleTransformer<T, T> {
        it.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
    }
    SchedulerType.IO -> SingleTransformer<T, T> {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
    SchedulerType.SINGLE -> SingleTransformer<T, T> {
        it.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
    }
}

/**
 * Flowable observeOn keeps its default buffer and backpressure handling.
 */
fun <T> SchedulerType.applyFlowableSchedulers() = when (this) {
    SchedulerType.UI -> FlowableTransformer<T, T> {
        it.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
    }
    SchedulerType.IO -> FlowableTransformer<T, T> {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
    SchedulerType.SINGLE -> FlowableTransformer<T, T> {
        it.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
    }
}

/**
 * Completable carries no items, so the transformer is not generic.
 */
fun SchedulerType.applyCompletableSchedulers() = when (this) {
    SchedulerType.UI -> CompletableTransformer {
        it.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
    }
    SchedulerType.IO -> CompletableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
    SchedulerType.SINGLE -> CompletableTransformer {
        it.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
    }
}

/**
 * Same mapping for Maybe.
 */
fun <T> SchedulerType.applyMaybeSchedulers() = when (this) {
    SchedulerType.UI -> MaybeTransformer<T, T> {
        it.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
    }
    SchedulerType.IO -> MaybeTransformer<T, T> {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
    SchedulerType.SINGLE -> MaybeTransformer<T, T> {
        it.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
    }
}

/*
 * Adds applySchedulers to Observable, Single, Maybe and Completable: the given SchedulerType picks
 * the scheduler that subscription and upstream work run on, and results are always delivered on
 * the Android main thread. All four variants use the same type-to-scheduler mapping, so a change
 * to one should be made in the others too.
 */
@file:JvmName("RxUtilsKt")

package com.evdano.mobile.components.common

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.applySchedulers(type: SchedulerType) = this
    .subscribeOn(
        when (type) {
            // With UI, both subscription and delivery use the main thread.
            SchedulerType.UI -> AndroidSchedulers.mainThread()
            SchedulerType.IO -> Schedulers.io()
            // Schedulers.single() is one shared thread, so SINGLE work from any caller runs one
            // task at a time.
            SchedulerType.SINGLE -> Schedulers.single()
        }
    )
    .observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.applySchedulers(type: SchedulerType) = this
    .subscribeOn(
        when (type) {
            SchedulerType.UI -> AndroidSchedulers.mainThread()
            SchedulerType.IO -> Schedulers.io()
            SchedulerType.SINGLE -> Schedulers.single()
        }
    )
    .observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.applySchedulers(type: SchedulerType) = this
    .subscribeOn(
        when (type) {
            SchedulerType.UI -> AndroidSchedulers.mainThread()
            SchedulerType.IO -> Schedulers.io()
            SchedulerType.SINGLE -> Schedulers.single()
        }
    )
    .observeOn(AndroidSchedulers.mainThread())

fun Completable.applySchedulers(type: SchedulerType) = this
    .subscribeOn(
        when (type) {
            SchedulerType.UI -> AndroidSchedulers.mainThread()
            SchedulerType.IO -> Schedulers.io()
            SchedulerType.SINGLE -> Schedulers.single()
        }
    )
    .observeOn(AndroidSchedulers.mainThread())

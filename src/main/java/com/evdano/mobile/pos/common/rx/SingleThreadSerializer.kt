package com.evdano.mobile.pos.common.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean
import javax.annotation.CheckReturnValue

/**
 * Runs actions one at a time: each call waits on [singleThreadScheduler]
 * until no other action is in progress before subscribing to its own.
 */
class SingleThreadSerializer(private val singleThreadScheduler: Scheduler) {
    private val inProgress = BehaviorSubject.createDefault(false)

    @CheckReturnValue
    fun <T : Any> serializeOnSingleThread(action: () -> ObservableSource<T>): Observable<T> {
        // The check and the set run together on the scheduler's thread, so two callers can't both
        // start.
        return Observable.defer {
            val acquired = AtomicBoolean(false)
            inProgress
                .observeOn(singleThreadScheduler)
                .map {
                    // Reads the current flag rather than the queued item, which may be stale after
                    // another caller set it.
                    inProgress.value
                }
                .skipWhile { e -> e!! }
                .take(1)
                .doOnNext { acquired.set(true); inProgress.onNext(true) }
                .concatMap { action() }
                .doFinally { if (acquired.get()) inProgress.onNext(false) }
        }
    }
}

/*
 * Tracks the app's AppCompatActivity instances through lifecycle callbacks registered at
 * construction, and hands out a usable Activity context. Activities are held as weak references in
 * a list. Creation and destruction also push the current candidate into a BehaviorSubject, so a
 * new subscriber sees the latest value at once. getAliveActivityContext reads that subject, and
 * when it holds no activity it waits briefly for one to appear.
 */
package com.evdano.mobile.pos.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.util.Optional
import java.util.concurrent.TimeUnit

/**
 * Холдер контекста активити
 * Отдает максимально подходящий в данный момент контекст
 */

class ActivityContextHolder internal constructor(app: Application) {
    companion object {
        const val ACTIVITY_WAIT_TIMEOUT_MILLIS = 700L
    }

    /**
     * Weak references in creation order; findAliveActivityContext returns the earliest one whose
     * lifecycle is at least STARTED.
     */
    internal val activityContexts = mutableListOf<WeakReference<AppCompatActivity>>()
    /**
     * Holds the latest candidate context; an empty Optional means no started activity remained
     * after a destroy.
     */
    internal val observable = BehaviorSubject.create<Optional<WeakReference<out Context>>>()

    data class AliveActivityContext(val context: Context, val isContextSwitched: Boolean)

    private val activityCallbacks = object : SimpleActivityCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity !is AppCompatActivity) return
            activityContexts.add(WeakReference(activity))
            // Published on creation without checking lifecycle state, unlike the value pushed on
            // destroy.
            observable.onNext(Optional.of(WeakReference(activity)))
        }

        override fun onActivityResumed(activity: Activity) {
            clearNulls()
        }

        override fun onActivityPaused(activity: Activity) {
            clearNulls()
        }

        override fun onActivityDestroyed(activity: Activity) {
            activityContexts.removeIf { it.get() == activity }
            observable.onNext(Optional.ofNullable(findAliveActivityContext()))
        }
    }

    init {
        app.registerActivityLifecycleCallbacks(activityCallbacks)
    }

    fun getAliveActivityContext(): Maybe<AliveActivityContext> {
        // Становится true, если пришлось ждать появления активити
        var isContextSwitched = false
        return observable.switchMapSingle { maybeContext: Optional<WeakReference<out Context>> ->
            if (maybeContext.isPresent) {
                Single.just(Optional.of(maybeContext.get()))
            } else {
                isContextSwitched = true
                // With no activity, this waits 700 ms on the main thread and then yields empty. If
                // a new activity is published meanwhile, switchMapSingle drops the timer and emits
                // that activity instead, with isContextSwitched already true.
                Single.timer(ACTIVITY_WAIT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .map { Optional.empty<WeakReference<out Context>>() }
            }
        }.firstOrError().flatMapMaybe {
            // The referent may already have been collected, in which case the Maybe completes
            // empty.
            Maybe.fromCallable {
                it
                    .flatMap { weak -> Optional.ofNullable(weak.get()) }
                    .map { context -> AliveActivityContext(context, isContextSwitched) }
                    .toNullable()
            }
        }
    }

    fun findAliveActivityContext(): WeakReference<out Context>? {
        return activityContexts.firstOrNull {
            it.get()?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) ?: false
        }
    }

    internal fun clearNulls() {
        activityContexts.removeIf { it.get() == null }
    }
}

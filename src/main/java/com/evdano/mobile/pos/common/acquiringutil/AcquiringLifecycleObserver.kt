/*
 * Keeps an activity registered with the acquiring holder while the observed lifecycle is started,
 * and clears it on stop. The provider is queried again at each start, and when it returns null the
 * holder is left untouched.
 */
package com.evdano.mobile.pos.common.acquiringutil

import android.app.Activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.evdano.mobile.acquiring.common.IAcquiringActivityHolder

class AcquiringLifecycleObserver(
    private val activityProvider: () -> Activity?,
    private val acquiringActivityHolder: IAcquiringActivityHolder
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun withActivity() {
        val activity = activityProvider() ?: return
        acquiringActivityHolder.withActivity(activity)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun clearActivity() {
        acquiringActivityHolder.clearActivity()
    }
}

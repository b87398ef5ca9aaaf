/*
 * Gives every ActivityLifecycleCallbacks method an empty default body, so an implementer overrides
 * only the lifecycle events it needs.
 */
package com.evdano.mobile.pos.common

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface SimpleActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    /**
     * Nothing is written to outState, so nothing extra is saved for the activity.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }
}

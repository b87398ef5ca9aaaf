package com.evdano.mobile.pos.common

import android.view.View

/**
 * Custom listener implementation that skips click events
 * occurred within given threshold time
 */
abstract class ThrottleOnClickListenerImpl : ThrottleOnClickListener {
    /**
     * -1 means no click yet, so the first click always passes.
     */
    private var previousTime = -1L

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Skipped clicks don't move the window: clicks at 0, 600 and 1000 ms fire only the first
        // and last.
        if (previousTime == -1L || currentTime - previousTime >= THROTTLE_TIME) {
            onThrottleClick(view)
            previousTime = currentTime
        }
    }
}

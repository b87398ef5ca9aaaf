/*
 * A base listener that passes a click on to onThrottleClick only when at least 1000 ms have passed
 * since the last click it passed on.
 */
package com.evdano.mobile.posui.ext

import android.view.View

abstract class ThrottleOnClickListenerImpl: ThrottleOnClickListener {

    private var previousTime = -1L

    override fun onClick(view: View) {
        val time = System.currentTimeMillis()

        if (previousTime != -1L && (time - previousTime) < THROTTLE_TIME) {
            return
        }

        // previousTime is only updated after a click is passed on, so dropped clicks do not extend
        // the window.
        onThrottleClick(view)

        previousTime = time
    }
}

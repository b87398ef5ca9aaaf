/*
 * Wraps an action so that runs within THROTTLE_TIME (1000 ms) of the last run are dropped.
 */
package com.evdano.mobile.posui.ext

class SingleClickListener(
    private val action: () -> Unit
) : () -> Unit {

    private var previousTime = -1L

    override fun invoke() = invokeThrottled()

    fun invokeThrottled() {
        val time = System.currentTimeMillis()

        // -1 means no earlier run. For example, calls at 0, 400 and 1000 ms run at 0 and 1000
        // only.
        if (previousTime != -1L && (time - previousTime) < THROTTLE_TIME) {
            return
        }

        action.invoke()

        previousTime = time
    }
}

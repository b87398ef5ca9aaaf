@file:JvmName("ThrottleOnClickListenerKt")

package com.evdano.mobile.pos.common

import android.view.View
import java.util.function.Consumer

/**
 * Milliseconds, compared with System.currentTimeMillis differences.
 */
const val THROTTLE_TIME = 1000L

/**
 * Extension function to allow setting of custom listener
 * @see ThrottleOnClickListenerImpl
 * @param click callback to call on click event
 */
fun View?.setThrottleOnClickListener(click: Consumer<View>) {
    // A null view is ignored.
    this ?: return
    // Each call installs a new listener, so the throttling window starts over.
    setOnClickListener(object : ThrottleOnClickListenerImpl() {
        override fun onThrottleClick(view: View) = click.accept(view)
    })
}

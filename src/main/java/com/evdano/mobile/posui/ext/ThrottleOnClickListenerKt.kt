/*
 * The JvmName gives Java callers a fixed class name, so they can set a throttled click handler
 * through a Consumer.
 */
@file:JvmName("ThrottleOnClickListenerKt")

package com.evdano.mobile.posui.ext

import android.view.View
import java.util.function.Consumer

const val THROTTLE_TIME = 1000L

/**
 * When the receiver is null, nothing happens and no listener is set.
 */
fun View?.setThrottleOnClickListener(click: Consumer<View>) {
    this?.setOnClickListener(object : ThrottleOnClickListenerImpl() {
        override fun onThrottleClick(view: View) {
            click.accept(view)
        }
    })
}

/*
 * A click listener contract whose throttled clicks are passed on to onThrottleClick.
 */
package com.evdano.mobile.posui.ext

import android.view.View

interface ThrottleOnClickListener : View.OnClickListener {

    fun onThrottleClick(view: View)
}

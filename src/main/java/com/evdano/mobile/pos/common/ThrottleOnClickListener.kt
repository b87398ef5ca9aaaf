package com.evdano.mobile.pos.common

import android.view.View

/**
 * Implementations supply onClick, and callers implement only onThrottleClick.
 */
interface ThrottleOnClickListener : View.OnClickListener {


    /**
     * Do your required work here
     * @param view    the view which is clicked
     * @see View.OnClickListener.onClick
     */
    fun onThrottleClick(view: View)
}

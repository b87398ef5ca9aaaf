/*
 * Accepts the calling Activity and returns an IWithActivity, so calls can be chained.
 */
package com.evdano.mobile.acquiring

import android.app.Activity

interface IWithActivity {

    fun withCallingActivity(activity: Activity): IWithActivity

}

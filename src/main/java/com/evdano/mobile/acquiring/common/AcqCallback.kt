/*
 * A suspending hook that receives an Activity result with its request code, result code and
 * optional Intent.
 */
package com.evdano.mobile.acquiring.common

import android.app.Activity
import android.content.Intent

interface AcqCallback {

    suspend fun onResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
}

/*
 * Handles an Activity result in two forms: as an RxJava Completable, or as a suspend function for
 * coroutine callers.
 */
package com.evdano.mobile.acquiring.common

import android.app.Activity
import android.content.Intent
import io.reactivex.Completable

interface IAcquiringActivityHolder {
    fun onReceive(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Completable

    suspend fun onResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
}

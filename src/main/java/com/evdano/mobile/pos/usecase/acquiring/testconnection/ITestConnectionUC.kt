/*
 * A suspending contract for testing an acquiring connection, given the calling Activity and its
 * parameters.
 */
package com.evdano.mobile.pos.usecase.acquiring.testconnection

import android.app.Activity

interface ITestConnectionUC {

    suspend fun execute(activity: Activity, params: TestConnectionParams)
}

/*
 * A suspending contract for the SBER connection test, which TestConnectionUC calls for SBER.
 */
package com.evdano.mobile.pos.usecase.acquiring.testconnection

import android.app.Activity

interface ITestSberConnectionUC {

    suspend fun execute(activity: Activity, params: TestConnectionParams)
}

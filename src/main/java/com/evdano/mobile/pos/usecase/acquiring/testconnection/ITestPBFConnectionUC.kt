/*
 * A suspending contract for the PBF connection test, which TestConnectionUC calls for PBF.
 */
package com.evdano.mobile.pos.usecase.acquiring.testconnection

import android.app.Activity

interface ITestPBFConnectionUC {

    suspend fun execute(activity: Activity, params: TestConnectionParams)
}

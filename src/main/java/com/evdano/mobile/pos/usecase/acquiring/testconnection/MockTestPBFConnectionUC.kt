/*
 * Implements the PBF connection test by calling testConnection on a MockAcquiringDevice built from
 * the injected ModuleConfiguration.
 */
package com.evdano.mobile.pos.usecase.acquiring.testconnection

import android.app.Activity
import com.evdano.mobile.acquiring.mock.MockAcquiringDevice
import com.evdano.mobile.configuration.ModuleConfiguration

class MockTestPBFConnectionUC(private val moduleConfiguration: ModuleConfiguration) : ITestPBFConnectionUC {
    override suspend fun execute(activity: Activity, params: TestConnectionParams) {
        // A new device is created on every call, and params is not read, so any connection variant
        // goes through the same path.
        MockAcquiringDevice(moduleConfiguration).testConnection(activity)
    }
}

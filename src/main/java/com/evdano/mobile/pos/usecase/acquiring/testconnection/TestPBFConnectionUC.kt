/*
 * Tests a PBF terminal over the network on the IO dispatcher. It builds a PbfAcquiringDevice from
 * the ip and port in WiFi params.
 */
package com.evdano.mobile.pos.usecase.acquiring.testconnection

import android.app.Activity
import com.evdano.mobile.acquiring.pbf.PbfAcquiringDevice
import com.evdano.mobile.pos.common.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TestPBFConnectionUC @Inject constructor(@IoDispatcher private val dispatcher: CoroutineDispatcher) :
    ITestPBFConnectionUC {
    override suspend fun execute(activity: Activity, params: TestConnectionParams) {
        withContext(dispatcher) {
            // Only WiFi params carry an ip and port, so USB, Bluetooth or Ethernet params raise an
            // IllegalArgumentException.
            if (params is TestConnectionParams.WiFi) {
                PbfAcquiringDevice(params.ip, params.port).testConnection(activity)
            } else {
                throw IllegalArgumentException("Not supported connection type")

            }
        }
    }
}

/*
 * Sets up an IP-reached acquiring device on the injected dispatcher, by writing the type into the
 * shared device manager and then asking it to initialise with the address and port.
 */
package com.evdano.mobile.acquiring.usecase

import android.content.Context
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager
import com.evdano.mobile.pos.common.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

public class InitIPAcquiringDeviceUC @Inject constructor(
    private val context: Context,
    private val acquiringManager: IAcquiringDeviceManager,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
): IInitIPAcquiringDeviceUC {

    override suspend fun execute(acquiringType: AcquiringType, ipAddress: String, port: Int) {
        withContext(dispatcher){
            // The type is set before initDevice, so any use of deviceType during initialisation
            // sees the new value rather than the one held before.
            acquiringManager.deviceType = acquiringType
            acquiringManager.initDevice(context, ipAddress, port)
        }
    }
}

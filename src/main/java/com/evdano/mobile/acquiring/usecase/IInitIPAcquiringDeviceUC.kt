/*
 * Suspending contract for setting up an acquiring device of a given type, reached at an IP address
 * and port.
 */
package com.evdano.mobile.acquiring.usecase

import com.evdano.mobile.acquiring.AcquiringType

public interface IInitIPAcquiringDeviceUC {

    suspend fun execute(acquiringType: AcquiringType, ipAddress: String, port: Int)
}

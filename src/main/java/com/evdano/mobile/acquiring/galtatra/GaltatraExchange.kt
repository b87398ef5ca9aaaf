/*
 * Creates a PosExchange session for the configured connection type. The USB path passes the
 * Android context, and the network path passes the stored IP address and port. The secondary
 * constructor sets the address and port at creation, and both stay mutable afterwards.
 */
package com.evdano.mobile.acquiring.galtatra

import android.content.Context
import com.evdano.mobile.acquiring.ConnectionType
import ru.galtatra.connector.lib.PosExchange
import ru.galtatra.connector.lib.SAParam

class GaltatraExchange(
        val connType: ConnectionType,
        val context: Context
    ) {
    var ipAddress = "192.168.0.1"
    var ipPort = 27015


    constructor(
        connType: ConnectionType,
        context: Context,
        ipAddr: String,
        ipPort: Int
    ): this(connType, context){
        ipAddress=ipAddr
        this.ipPort=ipPort
    }

    /**
     * Any connection type other than USB or NETWORK, UNKNOWN included, raises
     * IllegalArgumentException. The address fields are read only on the network path.
     */
    fun execute(params: SAParam?, asyncHandler: PosExchange.IAsynHandler): PosExchange {
        return when(connType) {
            ConnectionType.USB -> PosExchange(context, params, asyncHandler)
            ConnectionType.NETWORK -> PosExchange(ipAddress, ipPort, params, asyncHandler)
            else -> throw IllegalArgumentException("USB or Network supported")
        }
    }

}

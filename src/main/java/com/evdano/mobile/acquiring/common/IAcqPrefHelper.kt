/*
 * Settings contract for the chosen acquiring type, the connection type, an optional terminal id
 * and an optional IP and port pair.
 */
package com.evdano.mobile.acquiring.common

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.ConnectionType

interface IAcqPrefHelper {
    var externalAcquiringType : AcquiringType

    var acquiringConnectionType : ConnectionType

    /**
     * The property has no setter, so callers change it through setIpAndPort and resetIpAndPort,
     * and the port argument there may be null.
     */
    val ipAndPort: Pair<String, Int>?

    fun setIpAndPort(ip: String, port: Int?)

    fun resetIpAndPort()

    var galtatraTerminalId: String?
}

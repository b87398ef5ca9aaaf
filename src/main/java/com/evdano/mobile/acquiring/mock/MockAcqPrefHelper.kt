/*
 * Stands in for the acquiring preferences with in-memory defaults, and can be injected through its
 * empty constructor.
 */
package com.evdano.mobile.acquiring.mock

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.ConnectionType
import com.evdano.mobile.acquiring.common.IAcqPrefHelper
import javax.inject.Inject

class MockAcqPrefHelper @Inject constructor(

): IAcqPrefHelper {
    /**
     * Both types start as UNKNOWN and keep any value assigned to them. GaltatraExchange.execute
     * rejects an UNKNOWN connection type.
     */
    override var externalAcquiringType: AcquiringType = AcquiringType.UNKNOWN
    override var acquiringConnectionType: ConnectionType = ConnectionType.UNKNOWN
    /**
     * The empty setter discards any terminal id assigned to it.
     */
    override var galtatraTerminalId:String?
        get() = TODO("Not yet implemented")
    set(value) {}
    override val ipAndPort: Pair<String, Int>?
        get() = TODO("Not yet implemented")

    override fun setIpAndPort(ip: String, port: Int?) {
        TODO("Not yet implemented")
    }

    override fun resetIpAndPort() {
        TODO("Not yet implemented")
    }
}

/*
 * Describes how to reach an acquiring device as a sealed set of transport variants. Each variant
 * carries the AcquiringType that TestConnectionUC branches on.
 */
package com.evdano.mobile.pos.usecase.acquiring.testconnection

import com.evdano.mobile.acquiring.AcquiringType

sealed class TestConnectionParams(open val acquiringType: AcquiringType) {
    /**
     * Only WiFi holds an address, and TestPBFConnectionUC accepts no other variant.
     */
    data class WiFi(val ip: String, val port: Int, override val acquiringType: AcquiringType) :
        TestConnectionParams(acquiringType)

    data class USB(override val acquiringType: AcquiringType) : TestConnectionParams(acquiringType)
    data class Bluetooth(override val acquiringType: AcquiringType) : TestConnectionParams(acquiringType)
    data class Ethernet(override val acquiringType: AcquiringType) : TestConnectionParams(acquiringType)
}

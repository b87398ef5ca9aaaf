/*
 * Prober failure reporting an address and port that could not be used.
 */
package com.evdano.mobile.components.kkm.probe

class InvalidIpAddressPort(addressString: String, port: Int) :
    ProberError("invalid ip address or port: " +
            "\"$addressString\", port \"$port\"")

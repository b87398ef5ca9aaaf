/*
 * Prober failure carrying a MAC address string that was rejected.
 */
package com.evdano.mobile.components.kkm.probe

class InvalidMacAddress constructor(mac: String) :
    ProberError("invalid mac address: " +
            "\"$mac\"")

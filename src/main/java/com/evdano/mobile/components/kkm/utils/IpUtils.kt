/*
 * Validates IPv4 dotted-quad addresses and TCP/UDP ports, and throws InvalidIpAddressPort when
 * either check fails.
 */
package com.evdano.mobile.components.kkm.utils

import com.evdano.mobile.components.kkm.probe.InvalidIpAddressPort

/**
 * Matches one octet from 0 to 255; leading zeros pass, e.g. "007", while "256" matches no branch.
 */
private const val ZERO_TO_255 = "(?:[01]?\\d{1,2}|2[0-4]\\d|25[0-5])"
private val IP_ADDR_REGEX = "^(?:$ZERO_TO_255\\.){3}$ZERO_TO_255$".toRegex()

fun validateIpAddressAndPort(address: String, port: Int) {
    if (!isValidIpAddress(address) || !isValidTcpUdpPort(port)) {
        throw InvalidIpAddressPort(address, port)
    }
}

fun isValidIpAddress(address: String): Boolean = IP_ADDR_REGEX.matches(address)

/**
 * Port 0 is rejected, so the valid range is 1 to 65535.
 */
fun isValidTcpUdpPort(port: Int): Boolean = 1 <= port && port < 65536

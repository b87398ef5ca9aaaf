/*
 * Contract for fetching the device's public IP and country.
 */
package com.evdano.mobile.ip

interface IIpDetectorRepository {

    suspend fun getInfo(): IpInfo
}

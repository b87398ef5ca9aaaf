/*
 * Domain result of an IP lookup: an address and a country.
 */
package com.evdano.mobile.ip

data class IpInfo(
    val ip: String,
    val country: IpCountry
)

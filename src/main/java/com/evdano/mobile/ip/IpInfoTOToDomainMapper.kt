/*
 * Converts the transfer object to IpInfo; the success flag is ignored.
 */
package com.evdano.mobile.ip

import javax.inject.Inject

class IpInfoTOToDomainMapper @Inject constructor() {

    fun toDomain(to: IpInfoTO) = IpInfo(
        to.ip,
        IpCountry.fromCode(to.countryCode)
    )

}

package com.evdano.mobile.ip

import javax.inject.Inject

class IpDetectorRepository @Inject constructor(
    private val api: IpWhoisApi,
    private val mapper: IpInfoTOToDomainMapper
) : IIpDetectorRepository {

    override suspend fun getInfo() = try {
        mapper.toDomain(api.getIpInfo())
    } catch (t: Throwable) {
        IpInfo("", IpCountry.UNKNOWN)
    }
}

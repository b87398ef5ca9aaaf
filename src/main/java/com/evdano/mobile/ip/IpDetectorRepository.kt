/*
 * Fetches IP info from the API and maps it to the domain model. Failures are turned into an empty
 * result.
 */
package com.evdano.mobile.ip

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class IpDetectorRepository @Inject constructor(
    private val api: IpWhoisApi,
    private val mapper: IpInfoTOToDomainMapper
) : IIpDetectorRepository {

    override suspend fun getInfo() = try {
        mapper.toDomain(api.getIpInfo())
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        IpInfo("", IpCountry.UNKNOWN)
    }
}

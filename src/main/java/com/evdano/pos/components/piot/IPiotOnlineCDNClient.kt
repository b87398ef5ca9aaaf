/*
 * Fetches the CDN host list for an API key; CDNCacheServiceImpl trims and deduplicates the hosts
 * in its response.
 */
package com.evdano.pos.components.piot

import com.evdano.pos.components.piot.dto.HostsResponseTO
import com.evdano.pos.components.piot.exceptions.PiotOnlineValidationThrowable
import kotlin.coroutines.cancellation.CancellationException

interface IPiotOnlineCDNClient {
    @Throws(PiotOnlineValidationThrowable::class, CancellationException::class)
    suspend fun getHosts(apiKey: String): HostsResponseTO
}

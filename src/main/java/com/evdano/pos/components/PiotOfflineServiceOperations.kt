/*
 * Exposes the offline module's maintenance calls by forwarding each one unchanged to the wrapped
 * IPiotOfflineValidation. It adds no state, caching or error handling, so exceptions reach the
 * caller exactly as the validator throws them.
 */
package com.evdano.pos.components

import com.evdano.pos.components.piot.IPiotOfflineValidation
import com.evdano.pos.components.piot.models.PiotOfflineModuleStatusDetails
import java.io.IOException

internal class PiotOfflineServiceOperations(
    private val offlineValidation: IPiotOfflineValidation,
) : IPiotOfflineServiceOperations {

    @Throws(IOException::class)
    override suspend fun initialization() {
        offlineValidation.initialization()
    }

    override suspend fun getStatus(): PiotOfflineModuleStatusDetails =
        offlineValidation.getStatus()

    override suspend fun getStatusJson(): String =
        offlineValidation.getStatusJson()

    override suspend fun statsJson(): String =
        offlineValidation.statsJson()

    override suspend fun configJson(): String =
        offlineValidation.configJson()
}

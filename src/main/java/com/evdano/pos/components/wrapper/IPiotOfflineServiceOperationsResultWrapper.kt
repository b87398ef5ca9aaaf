/*
 * Declares a result-returning view of the offline service's three JSON queries, where each call
 * gives a PiotResult holding either the JSON string or a PiotOfflineValidationThrowable.
 */
package com.evdano.pos.components.wrapper

import com.evdano.pos.components.IPiotOfflineServiceOperations
import com.evdano.pos.components.piot.PiotOfflineValidationThrowable
import com.evdano.pos.components.piot.models.PiotResult

interface IPiotOfflineServiceOperationsResultWrapper {
    suspend fun getStatusJson(): PiotResult<String, PiotOfflineValidationThrowable>

    suspend fun statsJson(): PiotResult<String, PiotOfflineValidationThrowable>

    suspend fun configJson(): PiotResult<String, PiotOfflineValidationThrowable>

    companion object {
        fun wrap(
            instance: IPiotOfflineServiceOperations,
        ): IPiotOfflineServiceOperationsResultWrapper {
            // Every instance built here is a PiotOfflineValidationResultWrapper that forwards each
            // call to the given operations.
            return PiotOfflineValidationResultWrapper(instance)
        }
    }
}

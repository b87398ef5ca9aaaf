/*
 * Declares suspending maintenance calls on the offline marking-code check module, which report its
 * state either as a typed object or as JSON text. Callers reach it through
 * IPiotValidation.offlineServiceOperations().
 */
package com.evdano.pos.components

import com.evdano.pos.components.piot.PiotOfflineValidationThrowable
import com.evdano.pos.components.piot.models.PiotOfflineModuleStatusDetails
import java.io.IOException
import java.util.concurrent.CancellationException

interface IPiotOfflineServiceOperations {
    /**
     * Only startup declares IOException; every call may throw PiotOfflineValidationThrowable, or
     * CancellationException if the calling coroutine is cancelled.
     */
    @Throws(IOException::class, PiotOfflineValidationThrowable::class, CancellationException::class)
    suspend fun initialization()

    @Throws(PiotOfflineValidationThrowable::class, CancellationException::class)
    suspend fun getStatus(): PiotOfflineModuleStatusDetails

    @Throws(PiotOfflineValidationThrowable::class, CancellationException::class)
    suspend fun getStatusJson(): String

    @Throws(PiotOfflineValidationThrowable::class, CancellationException::class)
    suspend fun statsJson(): String

    @Throws(PiotOfflineValidationThrowable::class, CancellationException::class)
    suspend fun configJson(): String
}

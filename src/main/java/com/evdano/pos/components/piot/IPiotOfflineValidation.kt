/*
 * Defines the offline validation module: an initialization step, status as a model or as JSON,
 * stats and config JSON, and two ways to validate a list of cis strings. The @Throws annotations
 * make the listed exceptions visible to callers outside Kotlin.
 */
package com.evdano.pos.components.piot

import com.evdano.pos.components.piot.models.PiotOfflineModuleStatusDetails
import com.evdano.pos.components.piot.models.PiotOfflineValidationResult
import com.evdano.pos.components.piot.models.PiotOfflineValidationResultLegacy
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

interface IPiotOfflineValidation {
    /**
     * Only initialization also declares IOException.
     */
    @Throws(PiotOfflineValidationThrowable::class, CancellationException::class, IOException::class)
    suspend fun initialization()

    @Throws(PiotOfflineValidationThrowable::class, CancellationException::class)
    suspend fun getStatus(): PiotOfflineModuleStatusDetails

    @Throws(PiotOfflineValidationThrowable::class, CancellationException::class)
    suspend fun getStatusJson(): String

    @Throws(PiotOfflineValidationThrowable::class, CancellationException::class)
    suspend fun statsJson(): String

    @Throws(PiotOfflineValidationThrowable::class, CancellationException::class)
    suspend fun configJson(): String

    /**
     * Returns one legacy result for the whole list, while validateList returns a list of results.
     */
    @Throws(PiotOfflineValidationThrowable::class, CancellationException::class)
    suspend fun validate(cisList: List<String>): PiotOfflineValidationResultLegacy

    @Throws(PiotOfflineValidationThrowable::class, CancellationException::class)
    suspend fun validateList(cisList: List<String>): List<PiotOfflineValidationResult>
}

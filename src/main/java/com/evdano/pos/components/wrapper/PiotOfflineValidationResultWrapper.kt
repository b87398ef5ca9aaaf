/*
 * Adapts IPiotOfflineServiceOperations to the result-returning interface. Each method calls the
 * matching delegate method once and wraps its string in Success, or turns a thrown error into
 * Failure through toPiotOfflineValidationThrowable. The three methods share no state and can be
 * called in any order.
 */
package com.evdano.pos.components.wrapper

import com.evdano.pos.components.IPiotOfflineServiceOperations
import com.evdano.pos.components.piot.PiotOfflineValidationThrowable
import com.evdano.pos.components.piot.models.PiotResult
import kotlin.coroutines.cancellation.CancellationException

class PiotOfflineValidationResultWrapper(
    private val piotOfflineServiceOperations: IPiotOfflineServiceOperations,
) : IPiotOfflineServiceOperationsResultWrapper {

    override suspend fun getStatusJson(): PiotResult<String, PiotOfflineValidationThrowable> {
        return try {
            PiotResult.Success(piotOfflineServiceOperations.getStatusJson())
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Any other Throwable from the delegate becomes Failure, so only cancellation leaves
            // these methods.
            PiotResult.Failure(t.toPiotOfflineValidationThrowable())
        }
    }

    override suspend fun statsJson(): PiotResult<String, PiotOfflineValidationThrowable> {
        return try {
            PiotResult.Success(piotOfflineServiceOperations.statsJson())
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // A delegate error that is already a PiotOfflineValidationThrowable passes through
            // unchanged, and any other error is wrapped in Unknown.
            PiotResult.Failure(t.toPiotOfflineValidationThrowable())
        }
    }

    override suspend fun configJson(): PiotResult<String, PiotOfflineValidationThrowable> {
        return try {
            PiotResult.Success(piotOfflineServiceOperations.configJson())
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            PiotResult.Failure(t.toPiotOfflineValidationThrowable())
        }
    }
}

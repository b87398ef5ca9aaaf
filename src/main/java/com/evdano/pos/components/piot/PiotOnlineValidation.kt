/*
 * Sends a list of marks for checking and prepares a cache, and passes every failure through
 * throwableMapper before it reaches the caller. checkMarks forwards the marks and fiscal drive
 * number to piotOnlineService, then converts the response together with the INN. initialization
 * hands the token to cdnCacheService and treats a failed Result the same way as a thrown
 * exception.
 */
package com.evdano.pos.components.piot

import com.evdano.pos.components.piot.client.PiotOnlineClientThrowable
import com.evdano.pos.components.piot.dto.MarksCheckResultListTO
import com.evdano.pos.components.piot.loggers.DebugLogger
import com.evdano.pos.components.piot.mappers.ChestnyZnakMarkingCodeResultTOMarksCheckResultListTOMapper
import com.evdano.pos.components.piot.mappers.PiotOnlineValidationThrowableMapper

internal class PiotOnlineValidation(
    private val token: String?,
    private val inn: String?,
    private val debugLogger: DebugLogger,
    private val piotOnlineService: PiotOnlineService,
    private val cdnCacheService: CDNCacheService,

    private val throwableMapper: PiotOnlineValidationThrowableMapper,
    private val mapper: ChestnyZnakMarkingCodeResultTOMarksCheckResultListTOMapper
) : IPiotOnlineValidation {

    private companion object {
        private const val LOG_TAG = "PiotOnlineValidation"
    }

    override suspend fun checkMarks(marks: List<String>, fiscalDriveNumber: String?): MarksCheckResultListTO {
        debugLogger.logInfo("$LOG_TAG checkMarks")
        return try {
            val response = piotOnlineService.checkMarks(marks, fiscalDriveNumber)
            // The INN is passed to the mapper as it stands, so it may be null.
            mapper.map(response, inn)
        } catch (e: PiotOnlineClientThrowable.ChestnyZnakTimeoutException) {
            // On timeout the marks are reported as not checked instead of failing
            mapper.makeNotCheckedResultFor(marks)
        } catch (e: Throwable) {
            // This catches any failure other than a timeout, including one raised by the mapper
            // itself.
            throw throwableMapper.map(e)
        }
    }

    override suspend fun initialization() {
        debugLogger.logInfo("$LOG_TAG initialization started")
        try {
            // A null token is not rejected here; it is replaced before the call.
            val result = cdnCacheService.initializeCache(token ?: "")

            result.exceptionOrNull()
                ?.also { throw throwableMapper.map(it) }
        } catch (error: Throwable) {
            throw throwableMapper.map(error)
        }
    }
}

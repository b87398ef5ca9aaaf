/*
 * Checks a batch of marking codes against the online service and, when the constructor flag asks
 * for it, the offline database, then picks one result per code. checkMarks strips the first GS
 * symbol from every code and starts the online check in a child coroutine. While that runs, it
 * checks identity codes offline. It then passes both outcomes to ISelectResultStrategy.
 */
package com.evdano.pos.components

import com.evdano.pos.components.mappers.IClearedFirstGSSymbolMarkingCodeMapper
import com.evdano.pos.components.mappers.IMarkingCodeToIdentityCodeMapper
import com.evdano.pos.components.models.MarkingCodeValidationResult
import com.evdano.pos.components.piot.IPiotOfflineValidation
import com.evdano.pos.components.piot.IPiotOnlineValidation
import com.evdano.pos.components.piot.exceptions.PiotOnlineValidationThrowable
import com.evdano.pos.components.piot.PiotOfflineValidationThrowable
import com.evdano.pos.components.piot.models.PiotOfflineValidationResult
import com.evdano.pos.components.piot.models.PiotResult
import com.evdano.pos.components.strategy.ISelectResultStrategy
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class PiotValidation internal constructor(
    private val clearedFirstGSSymbolMarkingCodeMapper: IClearedFirstGSSymbolMarkingCodeMapper,
    private val markingCodeToIdentityCodeMapper: IMarkingCodeToIdentityCodeMapper,
    private val onlinePiotValidation: IPiotOnlineValidation,
    private val offlineValidation: IPiotOfflineValidation,
    private val selectStrategy: ISelectResultStrategy,
    private val isOfflineValidationRequired: Boolean,
) : IPiotValidation {
    override suspend fun checkMarks(
        marks: List<String>,
        fiscalDriveNumber: String?
    ): List<MarkingCodeValidationResult> = coroutineScope {
        val clearedMarks = marks.map(clearedFirstGSSymbolMarkingCodeMapper::map)
        // Started first so it overlaps the offline check; the offline block is awaited before this
        // one.
        val onlineAsync = async {
            try {
                PiotResult.Success(onlinePiotValidation.checkMarks(clearedMarks, fiscalDriveNumber))
            } catch (throwable: PiotOnlineValidationThrowable) {
                PiotResult.Failure(throwable)
            }
        }
        // Null when offline validation is disabled, so the strategy receives no offline outcome at
        // all.
        val offlineResult: PiotResult<List<PiotOfflineValidationResult>, PiotOfflineValidationThrowable>? = if (!isOfflineValidationRequired) {
            null
        } else {
            async {
                try {
                    // Offline lookup uses identity codes mapped from the cleaned marks, not the
                    // raw input.
                    val identityCodes = clearedMarks.map(markingCodeToIdentityCodeMapper::mapToKI)
                    val validationResult = offlineValidation.validateList(identityCodes)
                    PiotResult.Success(validationResult)
                } catch (throwable: PiotOfflineValidationThrowable) {
                    PiotResult.Failure(throwable)
                }
            }.await()
        }
        val onlineResult = onlineAsync.await()
        // Iterates the original, uncleaned marks, so results follow input order and carry each
        // code as the caller passed it.
        return@coroutineScope marks.map { mark ->
            selectStrategy.selectResultFrom(mark, onlineResult, offlineResult)
        }
    }

    /**
     * Each call builds a new wrapper around the same offline validator used by checkMarks.
     */
    override fun offlineServiceOperations(): IPiotOfflineServiceOperations =
        PiotOfflineServiceOperations(offlineValidation)

    override fun onlineServiceOperations(): IPiotOnlineServiceOperations =
        PiotOnlineServiceOperations(onlinePiotValidation)
}

/*
 * Chooses the final validation result for one marking code from its online check result and an
 * optional offline check result. selectResultFrom prefers the online answer. It falls back to the
 * offline result when the online check succeeded but reported an UNKNOWN status for some mark, or
 * when the online check failed. The private handlers turn errors into results through the
 * MarkingCodeValidationResult factory methods, and IMarkingCodeResultMapper builds results from
 * successful data.
 */
package com.evdano.pos.components.strategy

import com.evdano.pos.components.mappers.IMarkingCodeResultMapper
import com.evdano.pos.components.models.MarkingCodeValidationResult
import com.evdano.pos.components.piot.PiotOfflineValidationThrowable
import com.evdano.pos.components.piot.dto.CisStatus
import com.evdano.pos.components.piot.dto.MarksCheckResultListTO
import com.evdano.pos.components.piot.exceptions.PiotOnlineValidationThrowable
import com.evdano.pos.components.piot.models.PiotOfflineValidationResult
import com.evdano.pos.components.piot.models.PiotResult

/**
 * Процедура:
 * 1. Если есть результат из интернета, то валидируется с помощью него
 * 1.1 Если статус cis хотя бы одной из марок равен UNKNOWN, то
 * используется результат оффлайн валидации. Если он получен,
 * то маркировка возвращается в результат обработки,
 * иначе результат строится по ошибке оффлайн валидации
 * 2. Если случилась ошибка получения результата из интернета
 * (кроме Unauthorized, при которой продажа запрещается),
 * то если результат получения оффлайн success, то маркировка возвращается в результат обработки
 */
class SelectResultStrategy(
    private val mapper: IMarkingCodeResultMapper
) : ISelectResultStrategy {

    override fun selectResultFrom(
        mark: String,
        onlineResult: PiotResult<MarksCheckResultListTO, PiotOnlineValidationThrowable>,
        offlineResult: PiotResult<List<PiotOfflineValidationResult>, PiotOfflineValidationThrowable>?
    ): MarkingCodeValidationResult {
        // Success and Failure are the only branches, so the when covers every PiotResult.
        return when (onlineResult) {
            is PiotResult.Success -> {
                // Only whether some mark has UNKNOWN status matters, and the found value is just
                // null-checked.
                val cisStatus = onlineResult.value.marks
                    .map { it.cisStatus }
                    .firstOrNull { it == CisStatus.UNKNOWN }

                if (cisStatus != null) {
                    // This is computed before the value is checked. With no offline result the
                    // error is null and ends as the offline-unknown result. That differs from the
                    // failure path, where a missing offline result is judged by the online error.
                    val offlineError = handleOfflineValidationError(mark, offlineResult?.errorOrNull)
                    offlineResult?.valueOrNull
                        ?.let { mapper.mapOfflineResult(mark, it) }
                        ?: offlineError
                } else mapper.mapOnlineResult(mark, onlineResult.value)
            }
            is PiotResult.Failure -> handleOfflineValidationResult(
                mark, onlineResult.error, offlineResult
            )
        }
    }


    /**
     * Online Unauthorized is checked first, so it denies the sale even when the offline check
     * succeeded.
     */
    private fun handleOfflineValidationResult(
        mark: String,
        onlineValidationError: PiotOnlineValidationThrowable,
        offlineResult: PiotResult<List<PiotOfflineValidationResult>, PiotOfflineValidationThrowable>?
    ): MarkingCodeValidationResult {
        if (onlineValidationError is PiotOnlineValidationThrowable.Unauthorized)
            return MarkingCodeValidationResult.makeOnlineDenySale(mark, onlineValidationError.message)

        return when (offlineResult) {
            // With no offline result, the outcome comes from the online error type alone.
            null -> handleOnlineValidationError(mark, onlineValidationError)
            is PiotResult.Success -> mapper.mapOfflineResult(mark, offlineResult.value)
            is PiotResult.Failure -> {
                handleOfflineValidationError(mark, offlineResult.error)
            }
        }
    }

    /**
     * Only an HTTP 401 becomes the offline-unauthorized result, and other codes, other error types
     * and null all give offline-unknown.
     */
    private fun handleOfflineValidationError(
        mark: String,
        error: PiotOfflineValidationThrowable?
    ): MarkingCodeValidationResult {
        return when (error) {
            is PiotOfflineValidationThrowable.HttpCodeIsNotSuccess -> if (error.code == 401) {
                MarkingCodeValidationResult.makeOfflineUnauthorizedResult(mark)
            } else {
                MarkingCodeValidationResult.makeOfflineUnknownResult(mark)
            }
            else -> MarkingCodeValidationResult.makeOfflineUnknownResult(mark)
        }
    }

    /**
     * Maps each online error type to a NotValidated result. Unauthorized denies the sale with its
     * message and ChestnyError denies it without one. Emergency mode and no connection get their
     * own results, and anything else becomes unknown online.
     */
    private fun handleOnlineValidationError(
        mark: String,
        onlineValidationError: PiotOnlineValidationThrowable
    ): MarkingCodeValidationResult.NotValidated = when (onlineValidationError) {
        is PiotOnlineValidationThrowable.Unauthorized -> {
            MarkingCodeValidationResult.makeOnlineDenySale(mark, onlineValidationError.message)
        }
        is PiotOnlineValidationThrowable.ChestnyError -> {
            MarkingCodeValidationResult.makeOnlineDenySale(mark)
        }
        is PiotOnlineValidationThrowable.ChestnyZnakEmergencyModeException -> {
            MarkingCodeValidationResult.makeOnlineEmergencyModeResult(mark)
        }
        is PiotOnlineValidationThrowable.ChestnyZnakNoConnectionException -> {
            MarkingCodeValidationResult.makeOnlineNoConnectionResult(mark)
        }
        else -> MarkingCodeValidationResult.makeUnknownOnlineResult(mark)
    }

}

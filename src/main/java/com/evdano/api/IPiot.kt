package com.evdano.api

import com.evdano.api.models.MarkingCodeValidationResult

/**
 * Callers must invoke checkMarks from a coroutine, because it suspends.
 */
interface IPiot {

    /**
     * Validate mark codes.
     *
     * @param marks list of mark codes
     * @return list of [MarkingCodeValidationResult]
     */
    suspend fun checkMarks(marks: List<String>): List<MarkingCodeValidationResult>
}

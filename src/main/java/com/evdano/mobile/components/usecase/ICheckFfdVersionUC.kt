/*
 * Contract for reporting the FFD version status as a three-way result.
 */
package com.evdano.mobile.components.usecase

interface ICheckFfdVersionUC {
    suspend fun execute(): Result
    enum class Result {
        FFD_1_2,
        NOT_FFD_1_2,
        UNKNOWN
    }
}

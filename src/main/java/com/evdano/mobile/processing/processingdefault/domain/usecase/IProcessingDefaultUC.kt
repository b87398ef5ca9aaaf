/*
 * Defines a suspending use case whose execute call returns exactly one of five outcomes, two of
 * which carry no data.
 */
package com.evdano.mobile.processing.processingdefault.domain.usecase

import java.math.BigDecimal

interface IProcessingDefaultUC {
    suspend fun execute(): Result

    /**
     * Sealed, so a when over Result can cover every case without an else branch.
     */
    sealed class Result {
        object NoKktError : Result()

        object PrinterNotConnected : Result()

        data class PrintingError(val t: Throwable) : Result()

        data class RequestMappingError(val message: String?) : Result()

        data class Success(val totalIncome: BigDecimal, val isAdvance: Boolean) : Result()
    }
}

/*
 * Contract for finishing a processing operation, returning the resulting total amount as
 * BigDecimal.
 */
package com.evdano.mobile.processing.processingdefault.domain.usecase

import com.evdano.mobile.domain.Operation
import java.math.BigDecimal

internal interface IFinishProcessingDefaultUC {
    suspend fun execute(operation: Operation): BigDecimal
}

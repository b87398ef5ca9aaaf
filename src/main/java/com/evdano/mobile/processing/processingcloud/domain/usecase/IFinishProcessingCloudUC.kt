/*
 * Declares the suspending finish step for an operation, returning a BigDecimal; the fiscal outcome
 * defaults to null.
 */
package com.evdano.mobile.processing.processingcloud.domain.usecase

import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.Operation

import java.math.BigDecimal

interface IFinishProcessingCloudUC {
    suspend fun execute(
        operation: Operation,
        fiscalApiOutcome: FiscalApiOutcome? = null
    ): BigDecimal
}

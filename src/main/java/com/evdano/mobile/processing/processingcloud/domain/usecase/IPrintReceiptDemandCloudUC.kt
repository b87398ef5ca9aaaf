/*
 * Declares printing of a demand operation's receipt as a flow of cloud results, with an optional
 * FiscalApiDemand defaulting to null.
 */
package com.evdano.mobile.processing.processingcloud.domain.usecase

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.processing.processingcloud.domain.model.ReceiptPrintingCloudResult

import kotlinx.coroutines.flow.Flow

interface IPrintReceiptDemandCloudUC {
    fun execute(
        operation: Operation.Demand,
        fiscalApi: FiscalApiDemand? = null
    ): Flow<ReceiptPrintingCloudResult>
}

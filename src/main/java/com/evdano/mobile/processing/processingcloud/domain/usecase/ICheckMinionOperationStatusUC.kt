/*
 * Declares a use case that takes a sync id and emits receipt printing cloud results as a flow.
 */
package com.evdano.mobile.processing.processingcloud.domain.usecase

import com.evdano.mobile.processing.processingcloud.domain.model.ReceiptPrintingCloudResult

import kotlinx.coroutines.flow.Flow

interface ICheckMinionOperationStatusUC {
    fun execute(
        syncId: String
    ): Flow<ReceiptPrintingCloudResult>
}

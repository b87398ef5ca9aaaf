/*
 * Suspending contract for fetching the last shift's history operations.
 */
package com.evdano.mobile.pos.usecase.historyoperations

import com.evdano.mobile.domain.HistoryOperation

interface IGetLastShiftHistoryOperationsUC {
    suspend fun execute() : List<HistoryOperation>
}

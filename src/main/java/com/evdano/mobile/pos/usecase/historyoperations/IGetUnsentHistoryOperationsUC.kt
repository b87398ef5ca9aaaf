/*
 * Suspending contract for fetching unsent history operations filtered by search.
 */
package com.evdano.mobile.pos.usecase.historyoperations

import com.evdano.mobile.domain.HistoryOperation

interface IGetUnsentHistoryOperationsUC {
    suspend fun execute(search: String): List<HistoryOperation>
}

/*
 * Builds one list of every stored sync action by querying the repository once per action kind and
 * appending each result in a fixed order. The list is grouped by kind, not sorted by time across
 * kinds. Product and counterparty creations come first. Shift opening, cash in and out, demands
 * and their refunds, advances and their refunds, and debt repayments follow. Close-shift actions
 * come last.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.SyncAction

import javax.inject.Inject

class ReadSyncActionsUCNew @Inject constructor(
    private val syncActionsRepository: ISyncActionsRepository
) : IReadSyncActionsUCNew {

    override suspend fun execute(): List<SyncAction> {
        // If every query returns nothing, the caller gets an empty list rather than null.
        val syncActions = mutableListOf<SyncAction>()
        syncActions += syncActionsRepository.getAllCreateProductActions()
        syncActions += syncActionsRepository.getAllUpdateProductActions()
        syncActions += syncActionsRepository.getAllCreateCounterpartyActions()
        syncActions += syncActionsRepository.getAllOpenShift()
        syncActions += syncActionsRepository.getAllCashIn()
        syncActions += syncActionsRepository.getAllCashOut()
        syncActions += syncActionsRepository.getAllDemand()
        syncActions += syncActionsRepository.getAllDemandRefund()
        syncActions += syncActionsRepository.getAllAdvances()
        syncActions += syncActionsRepository.getAllAdvanceRefunds()
        syncActions += syncActionsRepository.getAllDebtRepayments()
        syncActions += syncActionsRepository.getAllCloseShift()
        return syncActions
    }
}

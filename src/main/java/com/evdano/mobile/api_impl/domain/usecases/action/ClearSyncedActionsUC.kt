/*
 * Use case that tells the injected data repository to clear its already synced actions.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

import com.evdano.mobile.poscore.local.IDataRepository

import javax.inject.Inject

class ClearSyncedActionsUC @Inject constructor(
    private val dataRepository: IDataRepository
) : IClearSyncedActionsUC {

    override suspend fun execute() {
        dataRepository.clearSyncedActions()
    }
}

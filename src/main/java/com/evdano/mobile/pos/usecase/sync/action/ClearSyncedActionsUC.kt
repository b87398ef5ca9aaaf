/*
 * Asks the repository to clear synced actions, moving the call onto the injected IO dispatcher.
 */
package com.evdano.mobile.pos.usecase.sync.action

import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ClearSyncedActionsUC @Inject constructor(
    private val dataRepository: IDataRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IClearSyncedActionsUC {
    /**
     * Suspends until the repository call returns; any exception it throws reaches the caller
     * unchanged.
     */
    override suspend operator fun invoke(): Unit = withContext(dispatcher) {
        dataRepository.clearSyncedActions()
    }
}

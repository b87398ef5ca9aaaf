/*
 * Reads the legacy actions from the Realm database repository and turns each one into an
 * ActionData record, keeping the repository's order.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

import com.evdano.mobile.poscore.local.IRealmDatabaseRepository

import javax.inject.Inject

@Deprecated(message = "use ReadActionsUCNew")
class ReadActionsUC @Inject constructor(
    private val dataRepository: IRealmDatabaseRepository
) : IReadActionsUC {

    override suspend fun execute(): List<ActionData> {
        return dataRepository.readActions().map {
            // time becomes timestamp and logAction becomes typeId, while payload and cashierUid
            // carry over unchanged.
            ActionData(it.time, it.logAction, it.payload, it.cashierUid)
        }
    }
}

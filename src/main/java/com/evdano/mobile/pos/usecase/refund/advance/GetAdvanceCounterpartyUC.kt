/*
 * Looks up the counterparty of an advance by its id, running the repository read on the injected
 * IO dispatcher.
 */
package com.evdano.mobile.pos.usecase.refund.advance

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetAdvanceCounterpartyUC @Inject constructor(
        private val dataRepository: IDataRepository,
        @IoDispatcher val dispatcher: CoroutineDispatcher
) : IGetAdvanceCounterpartyUC {

    override suspend fun execute(counterpartyId: BaseId?): Counterparty? = withContext(dispatcher) {
        // A null id yields null with no repository call; otherwise the id's generated index is the
        // lookup key.
        counterpartyId?.generateIndex()?.let { dataRepository.getCounterparty(it) }
    }
}

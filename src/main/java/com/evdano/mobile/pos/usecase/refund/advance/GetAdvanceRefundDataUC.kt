/*
 * Assembles advance refund data from an advance index string: it restores a typed id, loads the
 * advance, fetches its counterparty and passes all of them with the isKktSetUp flag to the mapper.
 */
package com.evdano.mobile.pos.usecase.refund.advance

import com.evdano.mobile.datacart.AdvanceRefundData
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.usecase.advance.IGetAdvanceUC
import com.evdano.mobile.pos.usecase.mapper.RestoreBaseIdFromIndexUC
import com.evdano.mobile.pos.usecase.refund.advance.mappers.AdvanceRefundDataMapper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetAdvanceRefundDataUC @Inject constructor(
        private val advanceRefundDataMapper: AdvanceRefundDataMapper,
        private val counterpartyUC: IGetAdvanceCounterpartyUC,
        @IoDispatcher val dispatcher: CoroutineDispatcher,
        private val restoreBaseIdFromIndexUC: RestoreBaseIdFromIndexUC,
        private val loadAdvanceUC: IGetAdvanceUC
) : IGetAdvanceRefundDataUC {

    override suspend fun execute(advanceIndex: String, isKktSetUp: Boolean): AdvanceRefundData {
        // The index string is turned back into an id typed as an ADVANCE entity before the advance
        // can be loaded.
        val advanceId = restoreBaseIdFromIndexUC.execute(advanceIndex, EntityType.ADVANCE)
        val advance = loadAdvanceUC.execute(advanceId)
        // The counterparty may be null, and the mapper receives it that way.
        val counterparty = counterpartyUC.execute(advance.counterpartyId)
        return advanceRefundDataMapper.advanceRefundData(
                advance = advance,
                counterparty = counterparty,
                isKktSetUp = isKktSetUp
        )
    }
}

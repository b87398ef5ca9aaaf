/*
 * Builds a recalculation request transfer object for a demand operation and sends it to the remote
 * POS API, returning the raw response. Both steps run on the IO dispatcher, so callers may invoke
 * it from any context.
 */
package com.evdano.mobile.pos.usecase.payment.bonus

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.model.dto.recalc.RecalcResponseTO
import com.evdano.mobile.pos.model.mappers.RecalcRequestTODomainMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import javax.inject.Inject

class RecalcRequestUC @Inject constructor(
    private val posRemoteApi: PosRemoteApi,
    private val recalcRequestMapper: RecalcRequestTODomainMapper,
    private val getApiUrlUC: IGetApiUrlUC,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IRecalcRequestUC {

    override suspend fun execute(
        operation: Operation.Demand,
        type: TransactionType,
        counterparty: Counterparty?,
        preferredBonusToSpend: BigDecimal?
    ): RecalcResponseTO = withContext(ioDispatcher) {
        // The API URL is resolved on every call and handed to the mapper together with the type,
        // counterparty and preferred spend amount.
        val recalcRequest = recalcRequestMapper.toTO(
            operation,
            getApiUrlUC.execute(),
            type,
            counterparty,
            preferredBonusToSpend
        )
        // The response is returned unmapped; the callers shown here convert it with
        // BonusRepresentationMapper.
        posRemoteApi.recalcDemand(recalcRequest)
    }
}

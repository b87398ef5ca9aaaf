/*
 * Fetches a gift card by number from the remote API on the IO dispatcher and converts the response
 * with the domain mapper.
 */
package com.evdano.mobile.pos.usecase.giftcard

import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.model.mappers.GiftCardTODomainMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetGiftCardUC @Inject constructor(
        private val api: PosRemoteApi,
        @IoDispatcher val dispatcher: CoroutineDispatcher,
        private val giftCardTODomainMapper: GiftCardTODomainMapper)
    : IGetGiftCardUC {
    /**
     * Errors from the API call or the mapper are not caught here, so they reach the caller.
     */
    override suspend fun execute(number: String) = withContext(dispatcher) {
        api.getGiftCard(number)
                .let { giftCardTODomainMapper.toDomain(it) }
    }
}

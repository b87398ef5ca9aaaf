/*
 * Fetches a gift card by number from the POS API on the injected IO dispatcher and maps the
 * response to a domain GiftCard.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.domain

import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.payment_giftcard.giftcardinput.data.GiftCardTODomainMapper
import com.evdano.mobile.payment_giftcard.giftcardinput.data.PaymentGiftcardPosApi
import com.evdano.mobile.pos.common.IoDispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetGiftCardUC @Inject constructor(
    private val api: PaymentGiftcardPosApi,
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val giftCardTODomainMapper: GiftCardTODomainMapper
) : IGetGiftCardUC {

    /**
     * withContext runs both the network call and the mapping on the IO dispatcher, and any
     * exception from either reaches the caller.
     */
    override suspend fun execute(number: String): GiftCard = withContext(dispatcher) {
        val giftCardTO = api.getGiftCard(number)
        giftCardTODomainMapper.toDomain(giftCardTO)
    }
}

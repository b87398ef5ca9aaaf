/*
 * Converts a gift card transfer object into the domain GiftCard. The subtype comes from the parsed
 * status string, and the meta field passes through the injected MetaMapper.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.pos.model.dto.GiftCardTO

import javax.inject.Inject

class GiftCardTODomainMapper @Inject constructor(private val metaMapper: MetaMapper) {
    fun toDomain(giftCardTO: GiftCardTO): GiftCard {
        return when (GiftCard.Status.fromString(giftCardTO.status)) {
            // Only the usable case asserts that both balances are non-null, so a usable card
            // without a balance throws here; every other status keeps nullable balances.
            GiftCard.Status.CAN_BE_USED -> GiftCard.CanBeUsed(
                metaMapper(giftCardTO.meta),
                giftCardTO.name,
                giftCardTO.expireDate,
                giftCardTO.currentBalance!!,
                giftCardTO.initialBalance!!
            )
            else -> GiftCard.Invalid(
                metaMapper(giftCardTO.meta),
                giftCardTO.name,
                giftCardTO.expireDate,
                giftCardTO.currentBalance,
                giftCardTO.initialBalance
            )
        }
    }
}

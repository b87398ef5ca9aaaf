/*
 * Turns a gift card response into a domain GiftCard. It parses the status string to pick the
 * subtype and converts the meta through the injected MetaMapper.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.data

import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.pos.model.mappers.MetaMapper

import javax.inject.Inject

class GiftCardTODomainMapper @Inject constructor(
    private val metaMapper: MetaMapper
) {

    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    fun toDomain(giftCardTO: GiftCardTO): GiftCard {
        val status = GiftCard.Status.fromString(giftCardTO.status)
        // Every status other than CAN_BE_USED yields Invalid, which keeps both balances nullable.
        return when (status) {
            // A usable card needs both balances. If either is null, the !! throws
            // NullPointerException instead of returning a card.
            GiftCard.Status.CAN_BE_USED -> GiftCard.CanBeUsed(
                id = metaMapper(giftCardTO.meta),
                number = giftCardTO.name,
                expireDate = giftCardTO.expireDate,
                currentBalance = giftCardTO.currentBalance!!,
                initialBalance = giftCardTO.initialBalance!!
            )
            else -> GiftCard.Invalid(
                id = metaMapper(giftCardTO.meta),
                number = giftCardTO.name,
                expireDate = giftCardTO.expireDate,
                currentBalance = giftCardTO.currentBalance,
                initialBalance = giftCardTO.initialBalance
            )

        }
    }
}

/*
 * Turns a GiftCardPaymentTO into a GiftCardPayment, resolving its meta to a BaseId through
 * MetaMapper and taking the card number from the TO's name.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.GiftCardPayment
import com.evdano.mobile.pos.model.dto.GiftCardPaymentTO
import javax.inject.Inject

class GiftCardPaymentTODomainMapper @Inject constructor(
        private val metaMapper: MetaMapper
) {
    fun toDomain(to: GiftCardPaymentTO) = GiftCardPayment(
            id = metaMapper(to.meta),
            number = to.name,
            paymentSum = to.paymentSum
    )
}

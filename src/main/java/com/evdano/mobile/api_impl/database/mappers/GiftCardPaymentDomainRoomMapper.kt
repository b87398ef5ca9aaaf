/*
 * Converts a gift card payment between its Room row and its domain form. Only the id field passes
 * through idMapper; the other fields are assigned directly.
 */
package com.evdano.mobile.api_impl.database.mappers

import com.evdano.mobile.api_impl.database.entities.demand.GiftCardRoom
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper
import com.evdano.mobile.domain.GiftCardPayment

import javax.inject.Inject

class GiftCardPaymentDomainRoomMapper @Inject constructor(
        private val idMapper: IdDomainRoomMapper
) {
    fun toDomain(room: GiftCardRoom) = GiftCardPayment(
            _id = room._id,
            demandActionId = room.demandActionId,
            id = idMapper.toDomain(room.id),
            number = room.number,
            paymentSum = room.paymentSum
    )

    fun toRoom(domain: GiftCardPayment) = GiftCardRoom(
            _id = domain._id ?: 0,
            demandActionId = domain.demandActionId,
            id = idMapper.toRoom(domain.id),
            number = domain.number,
            paymentSum = domain.paymentSum
    )
}

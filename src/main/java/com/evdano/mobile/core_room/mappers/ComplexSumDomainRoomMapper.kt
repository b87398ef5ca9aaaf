/*
 * Copies a payment split into cash, non-cash, QR and advance parts between its Room entity and
 * domain form, field by field in both directions, with no defaults or conversion.
 */
package com.evdano.mobile.core_room.mappers

import com.evdano.mobile.core_room.entities.ComplexSumRoom
import com.evdano.mobile.domain.ComplexSum
import javax.inject.Inject

class ComplexSumDomainRoomMapper @Inject constructor() {

    fun toDomain(room: ComplexSumRoom): ComplexSum = ComplexSum(
        cash = room.cash,
        nonCash = room.nonCash,
        qr = room.qr,
        byAdvance = room.byAdvance
    )

    fun toRoom(domain: ComplexSum): ComplexSumRoom = ComplexSumRoom(
        cash = domain.cash,
        nonCash = domain.nonCash,
        qr = domain.qr,
        byAdvance = domain.byAdvance
    )
}

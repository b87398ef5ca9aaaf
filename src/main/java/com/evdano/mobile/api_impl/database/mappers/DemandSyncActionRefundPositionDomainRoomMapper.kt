/*
 * Converts one refund position between its Room row and the shared SyncActionPosition domain type,
 * field by field. Only productId and pack pass through injected mappers, and both directions must
 * list the same fields.
 */
package com.evdano.mobile.api_impl.database.mappers

import com.evdano.mobile.api_impl.database.entities.demand.DemandRefundPositionSyncActionRoom
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper
import com.evdano.mobile.core_room.mappers.PackDomainRoomMapper
import com.evdano.mobile.domain.SyncActionPosition

import javax.inject.Inject

class DemandSyncActionRefundPositionDomainRoomMapper @Inject constructor(
        private val idMapper: IdDomainRoomMapper,
        private val packMapper: PackDomainRoomMapper
) {
    fun toDomain(room: DemandRefundPositionSyncActionRoom) = SyncActionPosition(
            _id = room._id,
            actionId = room.actionId,
            productId = idMapper.toDomain(room.productId),
            quantity = room.quantity,
            price = room.price,
            discount = room.discount,
            vat = room.vat,
            vatEnabled = room.vatEnabled,
            reserve = room.reserve,
            marks = room.marks,
            pack = room.pack?.let { packMapper.toDomain(it) }
    )

    fun toRoom(domain: SyncActionPosition) = DemandRefundPositionSyncActionRoom(
            _id = domain._id ?: 0,
            actionId = domain.actionId,
            productId = idMapper.toRoom(domain.productId),
            quantity = domain.quantity,
            price = domain.price,
            discount = domain.discount,
            vat = domain.vat,
            vatEnabled = domain.vatEnabled,
            reserve = domain.reserve,
            marks = domain.marks,
            pack = domain.pack?.let { packMapper.toRoom(it) }
    )
}

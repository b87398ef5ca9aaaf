/*
 * Converts a single demand line between the domain SyncActionPosition and the Room
 * DemandPositionSyncActionRoom. The product id goes through IdDomainRoomMapper, and an optional
 * pack goes through PackDomainRoomMapper only when present. All other fields are copied unchanged.
 */
package com.evdano.mobile.api_impl.database.mappers

import com.evdano.mobile.api_impl.database.entities.demand.DemandPositionSyncActionRoom
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper
import com.evdano.mobile.core_room.mappers.PackDomainRoomMapper
import com.evdano.mobile.domain.SyncActionPosition
import javax.inject.Inject

class DemandSyncActionPositionDomainRoomMapper @Inject constructor(
    private val idMapper: IdDomainRoomMapper,
    private val packMapper: PackDomainRoomMapper,
) {

    /**
     * The stored _id and actionId are copied as they are, so a position saved with _id 0 comes
     * back with 0, not null.
     */
    fun toDomain(room: DemandPositionSyncActionRoom): SyncActionPosition {
        return SyncActionPosition(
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
            pack = room.pack?.let(packMapper::toDomain)
        )
    }

    /**
     * A null _id becomes 0L, mirroring the demand mapper. The actionId is passed through
     * untouched, so the caller must already have set it to the owning action.
     */
    fun toRoom(domain: SyncActionPosition): DemandPositionSyncActionRoom {
        return DemandPositionSyncActionRoom(
            _id = domain._id ?: 0L,
            actionId = domain.actionId,
            productId = idMapper.toRoom(domain.productId),
            quantity = domain.quantity,
            price = domain.price,
            discount = domain.discount,
            vat = domain.vat,
            vatEnabled = domain.vatEnabled,
            reserve = domain.reserve,
            marks = domain.marks,
            pack = domain.pack?.let(packMapper::toRoom)
        )
    }
}

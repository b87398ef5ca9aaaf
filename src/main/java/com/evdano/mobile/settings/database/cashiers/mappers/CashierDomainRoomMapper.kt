/*
 * Converts cashiers between the domain Cashier and the CashierRoom row, handing the id and image
 * parts to their own injected mappers. The retailStoreId and the local _id key exist only on the
 * row side.
 */
package com.evdano.mobile.settings.database.cashiers.mappers

import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper
import com.evdano.mobile.core_room.mappers.ImageDomainRoomMapper
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.settings.database.cashiers.entity.CashierRoom
import javax.inject.Inject

class CashierDomainRoomMapper @Inject constructor(
        private val idMapper: IdDomainRoomMapper,
        private val imageDomainRoomMapper: ImageDomainRoomMapper) {

    /**
     * Fields go to the Cashier constructor by position, so reordering the Cashier parameters would
     * silently shift the mapping.
     */
    fun toDomain(room: CashierRoom): Cashier {
        return Cashier(
                idMapper.toDomain(room.id),
                room.uuid,
                room.lastName,
                room.firstName,
                room.middleName,
                imageDomainRoomMapper.toDomain(room.image),
                room.inn,
                room.position,
                room.email
        )
    }

    /**
     * A null retailStoreId is stored as an empty string because that column is non-null. _id stays
     * 0, so Room generates a new key when the result is inserted.
     */
    fun toRoom(domain: Cashier, retailStoreId: String?): CashierRoom {
        return CashierRoom(
                retailStoreId ?: "",
                id = idMapper.toRoom(domain.id),
                uuid = domain.uuid,
                lastName = domain.lastName,
                firstName = domain.firstName,
                middleName = domain.middleName,
                image = imageDomainRoomMapper.toRoom(domain.image),
                inn = domain.inn,
                position = domain.position,
                email = domain.email
        )
    }
}

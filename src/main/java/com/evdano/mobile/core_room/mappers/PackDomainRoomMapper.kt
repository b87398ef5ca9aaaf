/*
 * Copies a pack's name, quantity and barcode between Room and domain forms; the Room field id and
 * the domain field msId carry the same value.
 */
package com.evdano.mobile.core_room.mappers

import com.evdano.mobile.core_room.entities.PackRoom
import com.evdano.mobile.domain.Pack
import javax.inject.Inject

class PackDomainRoomMapper @Inject constructor() {

    fun toDomain(room: PackRoom): Pack = Pack(
        msId = room.id,
        name = room.name,
        quantity = room.quantity,
        barcode = room.barcode
    )

    fun toRoom(domain: Pack): PackRoom = PackRoom(
        id = domain.msId,
        name = domain.name,
        quantity = domain.quantity,
        barcode = domain.barcode
    )
}

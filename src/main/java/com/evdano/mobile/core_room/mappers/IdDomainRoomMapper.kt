/*
 * Copies an identifier's msId, syncId and type between Room and domain forms; on saving, a null
 * syncId is written as an empty string.
 */
package com.evdano.mobile.core_room.mappers

import com.evdano.mobile.core_room.entities.IdRoom
import com.evdano.mobile.domain.BaseId
import javax.inject.Inject

class IdDomainRoomMapper @Inject constructor() {
    fun toDomain(room: IdRoom): BaseId = BaseId(
        msId = room.msId,
        syncId = room.syncId,
        type = room.type
    )

    fun toRoom(domain: BaseId): IdRoom = IdRoom(
        msId = domain.msId,
        syncId = domain.syncId ?: "",
        type = domain.type
    )
}

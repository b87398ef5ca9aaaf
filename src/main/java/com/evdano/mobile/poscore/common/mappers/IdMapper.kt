/*
 * Converts ids between stored and domain form by copying msId, syncId and type.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.poscore.model.BaseIdRealm

import javax.inject.Inject

class IdMapper @Inject constructor() {

    fun toDomain(id: BaseIdRealm): BaseId {
        // A null stored syncId becomes an empty string, so after a round trip it comes back as ""
        // instead of null.
        return BaseId(
            msId = id.msId,
            syncId = id.syncId ?: "",
            type = id.type
        )
    }

    fun toRealm(id: BaseId): BaseIdRealm {
        return BaseIdRealm(
            msId = id.msId,
            syncId = id.syncId,
            type = id.type
        )
    }
}

/*
 * Maps a core BaseId to the domain Id, replacing a null syncId with an empty string.
 */
package com.evdano.mobile.pos.model.domain

import com.evdano.mobile.poscore.model.BaseId

import javax.inject.Inject

class IdMapper @Inject constructor() {
    fun map(id: BaseId) = Id(
        msId = id.msId,
        syncId = id.syncId ?: "",
        type = id.type
    )
}

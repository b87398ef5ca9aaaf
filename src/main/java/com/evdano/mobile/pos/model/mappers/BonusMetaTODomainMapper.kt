/*
 * Wraps an entity reference for the bonus API: the href is built from the ms id under the given
 * API URL, the ms id is repeated as the id, and the type is copied from the id.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.model.dto.recalc.BonusMetaTO
import com.evdano.mobile.pos.model.dto.recalc.RecalcMetaTO

import javax.inject.Inject

class BonusMetaTODomainMapper @Inject constructor() {

    companion object {
        private const val ID_TYPE = "native" // Тип id для API бонусов
    }

    fun toTO(id: BaseId, apiUrl: String): BonusMetaTO =
        RecalcMetaTO(
            href = id.getMsIdHref(apiUrl),
            type = id.type,
            id = id.msId,
            idType = ID_TYPE
        ).let { BonusMetaTO(it) }
}

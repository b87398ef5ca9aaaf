/*
 * Converts between BaseId and the MetaTO or EntityMetaTO reference forms. On the way in, idType
 * decides whether the id lands in msId or syncId. On the way out, a non-empty syncId takes
 * priority and sets href, id, idType and syncId together.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.model.dto.EntityMetaTO
import com.evdano.mobile.pos.model.dto.MetaTO
import javax.inject.Inject

class MetaMapper @Inject constructor() {

    operator fun invoke(metaTO: MetaTO): BaseId {
        // Any idType other than native, including null, is treated as a sync id. For example,
        // idType "sync" with id "a1" gives BaseId(msId "", syncId "a1").
        return if (metaTO.idType == ID_TYPE_NATIVE)
            BaseId(msId = metaTO.id ?: "", syncId = "", type = metaTO.type)
        else
            BaseId(msId = "", syncId = metaTO.id ?: "", type = metaTO.type)
    }

    operator fun invoke(entityMetaTO: EntityMetaTO): BaseId {
        val id = entityMetaTO.id
        val type = entityMetaTO.type

        return if (entityMetaTO.idType == ID_TYPE_NATIVE) {
            BaseId(msId = id ?: "", syncId = "", type = type ?: "")
        } else {
            BaseId(msId = "", syncId = entityMetaTO.id ?: "", type = type ?: "")
        }
    }

    fun toMetaTO(baseId: BaseId, apiUrl: String): MetaTO {
        return MetaTO().apply {
            // An empty syncId marks a native id: BaseId(msId "m", syncId "") yields id "m", idType
            // native and a null syncId. A non-empty syncId is used for href, id and syncId alike.
            href = if (baseId.syncId.isEmpty())
                baseId.getMsIdHref(apiUrl)
            else baseId.getSyncIdHref(apiUrl)
            mediaType = MIME_TYPE
            type = baseId.type
            id = when (baseId.syncId.isEmpty()) {
                true -> baseId.msId
                false -> baseId.syncId
            }
            idType = when (baseId.syncId.isEmpty()) {
                true -> ID_TYPE_NATIVE
                false -> ID_TYPE_SYNC
            }
            syncId = when (baseId.syncId.isEmpty()) {
                true -> null
                false -> baseId.syncId
            }
        }
    }

    /**
     * Applies the same selection as toMetaTO, but passes the values positionally into the
     * EntityMetaTO constructor.
     */
    fun toEntityMetaTO(id: BaseId, apiUrl: String): EntityMetaTO {
        val href = if (id.syncId.isEmpty())
            id.getMsIdHref(apiUrl)
        else id.getSyncIdHref(apiUrl)
        return EntityMetaTO(
                href,
                MIME_TYPE,
                id.type,
                when (id.syncId.isEmpty()) {
                    true -> id.msId
                    false -> id.syncId
                },
                when (id.syncId.isEmpty()) {
                    true -> ID_TYPE_NATIVE
                    false -> ID_TYPE_SYNC
                },
                when (id.syncId.isEmpty()) {
                    true -> null
                    false -> id.syncId
                }
        )
    }

    companion object {
        private const val ID_TYPE_SYNC = "sync"
        private const val ID_TYPE_NATIVE = "native"
        private const val MIME_TYPE = "application/json"
    }
}

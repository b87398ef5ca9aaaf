/*
 * Produces BaseId values from meta network objects. The deprecation annotation's ReplaceWith names
 * MetaMapper as the mapper to use instead.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.pos.model.dto.EntityMetaTO
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.poscore.model.BaseId

import javax.inject.Inject

@Deprecated("Маппит MetaTO в BaseId. BaseId должен быть изолирован в poscore модуле и не пересекаться с сущностью MetaTO", ReplaceWith("MetaMapper"))
class MetaMapperOld @Inject constructor() {
    companion object {
        private const val ID_TYPE_NATIVE: String = "native"
    }

    /**
     * BaseId marks the unused id with an empty string, not null. Native ids go to msId, all other
     * idTypes go to syncId.
     */
    fun call(metaTO: MetaTO): BaseId {
        return if (metaTO.idType == ID_TYPE_NATIVE) {
            BaseId(msId = metaTO.id, syncId = "", type = metaTO.type)
        } else {
            BaseId(msId = "", syncId = metaTO.id, type = metaTO.type)
        }
    }

    /**
     * In this overload, a null id or type becomes an empty string. A null id therefore leaves both
     * msId and syncId empty, whatever the idType is.
     */
    fun call(metaTO: EntityMetaTO): BaseId {
        val id = metaTO.id.orEmpty()
        val type = metaTO.type.orEmpty()
        return if (metaTO.idType == ID_TYPE_NATIVE) {
            BaseId(msId = id, syncId = "", type = type)
        } else {
            BaseId(msId = "", syncId = id, type = type)
        }
    }
}

/*
 * Turns meta network objects into domain Id values. The id goes into nativeId when idType is
 * native and into externalId otherwise.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.Id
import com.evdano.mobile.pos.model.dto.EntityMetaTO
import com.evdano.mobile.pos.model.dto.MetaTO

import javax.inject.Inject

class MetaMapper @Inject constructor() {
    companion object {
        private const val ID_TYPE_NATIVE: String = "native"
    }

    operator fun invoke(metaTO: MetaTO): Id {
        return if (metaTO.idType == ID_TYPE_NATIVE) {
            Id(nativeId = metaTO.id, externalId = null, type = metaTO.type)
        } else {
            // For ids that are not native, nativeId is an empty string rather than null.
            Id(nativeId = "", externalId = metaTO.id, type = metaTO.type)
        }
    }

    operator fun invoke(entityMetaTO: EntityMetaTO): Id {
        val id = entityMetaTO.id.orEmpty()
        val type = entityMetaTO.type.orEmpty()
        return if (entityMetaTO.idType == ID_TYPE_NATIVE) {
            Id(nativeId = id, externalId = null, type = type)
        } else {
            // Here externalId takes the raw nullable id, not the orEmpty value used in the native
            // branch, while the type still falls back to an empty string.
            Id(nativeId = "", externalId = entityMetaTO.id, type = type)
        }
    }
}

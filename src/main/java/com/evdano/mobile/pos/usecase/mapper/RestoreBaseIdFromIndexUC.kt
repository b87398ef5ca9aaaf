/*
 * Rebuilds a BaseId from an index string and an entity type.
 */
package com.evdano.mobile.pos.usecase.mapper

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.EntityType
import javax.inject.Inject

class RestoreBaseIdFromIndexUC @Inject constructor() {
    fun execute(index: String, type: EntityType): BaseId {
        // Parts beyond two are ignored, while an index without "::" throws on destructuring.
        val (id, idSync) = index.split("::")
        return BaseId(id, idSync, type.toString())
    }
}

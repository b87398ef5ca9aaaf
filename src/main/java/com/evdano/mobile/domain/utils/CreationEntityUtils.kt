/*
 * Builds a BaseId from a fresh random UUID string and the entity type's toString, leaving the
 * first field empty.
 */
package com.evdano.mobile.domain.utils

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.EntityType
import java.util.UUID

object CreationEntityUtils {

    fun randomId(entityType: EntityType): BaseId {
        val uuid = UUID.randomUUID().toString()
        return BaseId("", uuid, entityType.toString())
    }
}

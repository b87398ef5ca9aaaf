/*
 * Builds domain Ids whose value is a fresh random UUID, tagged with the entity type's string form.
 */
package com.evdano.mobile.pos.model

import com.evdano.mobile.domain.EntityType
import java.util.UUID

class CreationHelper
{
    object Id
    {

        fun randomId(entityType: EntityType): com.evdano.mobile.domain.Id
        {
            return com.evdano.mobile.domain.Id("", UUID.randomUUID().toString(), entityType.toString())
        }
    }
}

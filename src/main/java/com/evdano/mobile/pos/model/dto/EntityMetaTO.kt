/*
 * Identifies an entity by href; @JvmOverloads lets Java callers omit type, id, idType and syncId,
 * which default to null.
 */
package com.evdano.mobile.pos.model.dto

import androidx.annotation.Keep

@Keep
data class EntityMetaTO @JvmOverloads constructor(
        val href: String,
        val mediaType: String?,
        val type: String? = null,
        val id: String? = null,
        val idType: String? = null,
        val syncId: String? = null
)

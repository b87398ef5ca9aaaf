/*
 * Identifies an entity by msId, syncId and type, and builds index strings and hrefs from them.
 */
package com.evdano.mobile.domain

import java.io.Serializable

data class BaseId(val msId: String, val syncId: String, val type: String) : Serializable {
    fun generateIndex() = "$msId::$syncId"

    override fun toString() = "$msId::$syncId type: $type"

    fun getMsIdHref(base: String) = "$base/entity/$type/$msId"

    fun getSyncIdHref(base: String) = "$base/entity/$type/syncid/$syncId"

    fun isRemote() = msId.isNotEmpty()

    companion object {
        // Reverses generateIndex by splitting on "::"; an index without "::" throws at split[1],
        // and parts past the second are dropped.
        fun fromIndex(index: String, type: String): BaseId {
            val split = index.split("::")

            return BaseId(split[0], split[1], type)
        }
    }
}

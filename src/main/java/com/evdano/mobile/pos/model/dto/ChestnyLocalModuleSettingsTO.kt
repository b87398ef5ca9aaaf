/*
 * Plain class rather than data class, so no generated equals, hashCode, toString or copy.
 */
package com.evdano.mobile.pos.model.dto

class ChestnyLocalModuleSettingsTO(
        val auth: String,
        val url: String
)

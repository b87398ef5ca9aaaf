/*
 * Keeps the local module API version in memory; getVersion returns null until setVersion stores a
 * value.
 */
package com.evdano.pos.components.piot.repositories

import com.evdano.pos.components.piot.models.LocalModuleApiVersion

class ApiVersionRepository {
    private var version : LocalModuleApiVersion? = null
    fun getVersion() = this.version
    fun setVersion(version: LocalModuleApiVersion?) {
        this.version = version
    }
}

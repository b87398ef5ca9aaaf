/*
 * Contract for resolving which local module API version to use.
 */
package com.evdano.pos.components.piot.uc

import com.evdano.pos.components.piot.models.LocalModuleApiVersion

interface ICheckApiVersionUC {
    suspend fun execute(): LocalModuleApiVersion
}

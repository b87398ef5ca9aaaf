/*
 * Contract for resolving which API version mark checks should use.
 */
package com.evdano.esp.uc

import com.evdano.esp.models.PiotApiVersion

interface ICheckApiVersionUC {
    suspend fun execute(): PiotApiVersion
}

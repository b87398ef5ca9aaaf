/*
 * Contract for building a PiotConfig on demand, or null.
 */
package com.evdano.mobile.pos.usecase.piot

import com.evdano.mobile.pos.piot.models.PiotConfig

interface ICreatePiotConfigUC {
    suspend fun execute(): PiotConfig?
}

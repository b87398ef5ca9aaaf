/*
 * Declares a suspending remote demand lookup by id with a non-null result.
 */
package com.evdano.mobile.pos.usecase.demand

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Demand

interface IGetRemoteDemandUC {
    suspend fun execute(id: BaseId): Demand
}

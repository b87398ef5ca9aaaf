/*
 * Declares a suspending demand lookup by id whose result may be null.
 */
package com.evdano.mobile.pos.usecase.demand

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Demand

interface IGetDemandUC {
    suspend fun execute(id: BaseId): Demand?
}

/*
 * Declares an Rx lookup of a demand by id, emitting at most one value.
 */
package com.evdano.mobile.pos.usecase.demand

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Demand
import io.reactivex.Maybe

interface IGetDemandRxUC {
    fun execute(id: BaseId): Maybe<Demand>
}

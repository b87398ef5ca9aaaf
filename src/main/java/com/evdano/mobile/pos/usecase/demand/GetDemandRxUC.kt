/*
 * Exposes the suspending demand lookup as an RxJava Maybe that runs it on the IO dispatcher each
 * time it is subscribed.
 */
package com.evdano.mobile.pos.usecase.demand

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.pos.common.IoDispatcher
import io.reactivex.Maybe
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxMaybe

class GetDemandRxUC @Inject constructor(
    private val uc: IGetDemandUC,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : IGetDemandRxUC {
    override fun execute(id: BaseId): Maybe<Demand> {
        // A null result from the lookup completes the Maybe empty rather than emitting.
        return rxMaybe(context = dispatcher) {
            uc.execute(id)
        }
    }
}

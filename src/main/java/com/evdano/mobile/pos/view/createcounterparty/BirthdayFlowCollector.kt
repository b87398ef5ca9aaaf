/*
 * Wraps each Calendar the flow emits in Wish.UpdateBirthday and passes it to the held fragment's
 * sendWish, one call per emission, in order.
 */
package com.evdano.mobile.pos.view.createcounterparty

import com.evdano.mobile.pos.view.createcounterparty.data.Wish
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

internal class BirthdayFlowCollector(private val createFragment: CreateCounterpartyFragment) :
    FlowCollector<Calendar> {


    override suspend fun emit(value: Calendar) {
        createFragment.sendWish(Wish.UpdateBirthday(value))
    }

}

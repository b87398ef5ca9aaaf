/*
 * Turns each phone string from a flow into Wish.UpdatePhoneInput and passes it, unchanged, to the
 * fragment's sendWish.
 */
package com.evdano.mobile.pos.view.createcounterparty

import com.evdano.mobile.pos.view.createcounterparty.data.Wish
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneInputCollector(
    private val fragment: CreateCounterpartyFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.sendWish(Wish.UpdatePhoneInput(value))
    }
}

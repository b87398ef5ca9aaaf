/*
 * Turns each surname string from a flow into Wish.UpdateSurnameInput and passes it, unchanged, to
 * the fragment's sendWish.
 */
package com.evdano.mobile.pos.view.createcounterparty

import com.evdano.mobile.pos.view.createcounterparty.data.Wish
import kotlinx.coroutines.flow.FlowCollector

internal class SurnameInputCollector(
    private val fragment: CreateCounterpartyFragment
): FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.sendWish(Wish.UpdateSurnameInput(value))
    }
}

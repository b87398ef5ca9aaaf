/*
 * Turns a list of counterparties into view elements by passing each one, in input order, to a
 * single CounterPartyVMMapper2 that is built once with the optional discounts.
 */
package com.evdano.mobile.pos.view.counterparty.adapter.mapper

import com.evdano.mobile.pos.view.common.viewelements.ViewElement
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Discount
import io.reactivex.functions.Function

class CounterPartyVMListMapper(val discounts: List<Discount>? = null) :
    Function<List<Counterparty>, List<ViewElement>> {
    val counterPartyVMMapper = CounterPartyVMMapper2(discounts)

    override fun apply(list: List<Counterparty>): List<ViewElement> {
        val counterPartyVMs = mutableListOf<ViewElement>()
        // An empty input list gives an empty result list, and there is one view element per
        // counterparty.
        list.forEach { counterPartyVMs.add(counterPartyVMMapper.apply(it)) }
        return counterPartyVMs
    }

}

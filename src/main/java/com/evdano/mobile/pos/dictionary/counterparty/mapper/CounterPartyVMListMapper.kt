/*
 * Maps counterparties to list view elements one by one, keeping their order, through a single
 * CounterPartyVMMapper built once from the optional discount list.
 */
package com.evdano.mobile.pos.dictionary.counterparty.mapper

import com.evdano.mobile.pos.view.common.viewelements.ViewElement
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.Discount

import io.reactivex.functions.Function

class CounterPartyVMListMapper(val discounts: List<Discount>? = null) : Function<List<Counterparty>, List<ViewElement>> {

    /**
     * Shared by every item, so the discount manager is built once per list; with null discounts no
     * item shows a percent.
     */
    val counterPartyVMMapper = CounterPartyVMMapper(discounts)

    override fun apply(list: List<Counterparty>): List<ViewElement> {
        val result = mutableListOf<ViewElement>()
        for (i in list) {
            result.add(counterPartyVMMapper.apply(i))
        }
        return result
    }
}

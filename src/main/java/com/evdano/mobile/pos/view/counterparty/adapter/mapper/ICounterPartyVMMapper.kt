/*
 * Contract for turning one Counterparty into its list row item, and implementations may throw.
 */
package com.evdano.mobile.pos.view.counterparty.adapter.mapper

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.pos.view.counterparty.adapter.viewitem.CounterpartyItem

interface ICounterPartyVMMapper {

    @Throws(Exception::class)
    fun apply(counterparty: Counterparty): CounterpartyItem
}

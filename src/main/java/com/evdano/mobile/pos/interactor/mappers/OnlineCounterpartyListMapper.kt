/*
 * Maps a counterparty list response to domain counterparties as an RxJava Function, handing each
 * row to an OnlineCounterpartyMapper.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.pos.model.dto.OnlineCounterpartyListTO
import com.evdano.mobile.poscore.model.Counterparty

import io.reactivex.functions.Function

import javax.inject.Inject

class OnlineCounterpartyListMapper @Inject constructor(
    private val discountInfoTOMapper: DiscountInfoTOMapper
) : Function<OnlineCounterpartyListTO, List<Counterparty>> {
    override fun apply(counterpartyList: OnlineCounterpartyListTO): List<Counterparty> {
        // One item mapper is built per call around the injected discount mapper and reused for
        // every row; rows keep their order.
        val mapper = OnlineCounterpartyMapper(discountInfoTOMapper)
        return counterpartyList.rows.map { mapper.apply(it) }
    }
}

/*
 * Builds the counterparty transfer object with its contact details and card number, linked through
 * a meta href.
 */
package com.evdano.mobile.pos.interactor.mappers.TOMapper

import com.evdano.mobile.pos.PosMobileApp
import com.evdano.mobile.pos.model.dto.CounterpartyTO
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.poscore.model.Counterparty
import io.reactivex.functions.Function

class CounterPartyTOMapper : Function<Counterparty, CounterpartyTO> {
    override fun apply(t: Counterparty): CounterpartyTO {
        val counterpartyTO = CounterpartyTO()
        val metaTO = MetaTO()
        counterpartyTO.meta = metaTO
        // The counterparty must have an id, and the href is built from its sync id against the API
        // URL, not from the native id.
        metaTO.href = t.id!!.getSyncIdHref(PosMobileApp.apiUrl())
        counterpartyTO.name = t.name
        counterpartyTO.email = t.email
        counterpartyTO.phone = t.phone
        counterpartyTO.discountCardNumber = t.discountCardNumber
        return counterpartyTO
    }
}

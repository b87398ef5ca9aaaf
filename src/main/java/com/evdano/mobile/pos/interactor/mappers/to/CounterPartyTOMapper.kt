/*
 * Maps a core Counterparty into a CounterpartyTO as an RxJava BiFunction, where the second
 * argument is the API base URL used to build its href. Contact, card, birth, sex, legal-name and
 * description fields are copied unchanged.
 */
package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.pos.model.dto.CounterpartyTO
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.poscore.model.Counterparty
import io.reactivex.functions.BiFunction

class CounterPartyTOMapper : BiFunction<Counterparty, String, CounterpartyTO> {

    override fun apply(t: Counterparty, apiUrl: String): CounterpartyTO =
        CounterpartyTO().apply {
            // A new MetaTO has to be in place before its href is written; with a null id, both
            // syncId and href stay null.
            meta = MetaTO()
            syncId = t.id?.syncId
            meta.href = t.id?.getSyncIdHref(apiUrl)
            name = t.name
            email = t.email
            phone = t.phone
            discountCardNumber = t.discountCardNumber
            birthDate = t.birthDate
            sex = t.sex
            legalFirstName = t.legalFirstName
            legalMiddleName = t.legalMiddleName
            legalLastName = t.legalLastName
            description = t.description
        }


}

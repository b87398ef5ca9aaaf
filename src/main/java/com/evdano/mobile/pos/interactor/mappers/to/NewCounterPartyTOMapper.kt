/*
 * Builds the CounterpartyTO for a counterparty being created, copying its main info and personal
 * fields and addressing it by an href built from its sync id under apiUrl. The optional
 * creation-verification status is turned into its string form.
 */
package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.CreationVerificationStatus
import com.evdano.mobile.pos.model.dto.CounterpartyTO
import com.evdano.mobile.pos.model.dto.MetaTO
import javax.inject.Inject

class NewCounterPartyTOMapper @Inject constructor() {

    fun toNetwork(
        counterparty: Counterparty,
        apiUrl: String,
        statusCheck: CreationVerificationStatus?
    ): CounterpartyTO {
        return CounterpartyTO().apply {
            // A fresh MetaTO is assigned first so that setting its href below writes into this
            // object.
            meta = MetaTO()
            syncId = counterparty.mainInfo.id.syncId
            meta.href = counterparty.mainInfo.id.getSyncIdHref(apiUrl)
            name = counterparty.mainInfo.name
            email = counterparty.mainInfo.email
            phone = counterparty.mainInfo.phone
            discountCardNumber = counterparty.discountCardNumber
            birthDate = counterparty.birthDate
            sex = counterparty.sex
            legalFirstName = counterparty.legalFirstName
            legalMiddleName = counterparty.legalMiddleName
            legalLastName = counterparty.legalLastName
            description = counterparty.description
            // A null status leaves statusCheck null instead of sending a default.
            this.statusCheck = statusCheck?.mapToNetwork()
        }
    }

    /**
     * Each constant maps to a string spelled like its name; because this when is an expression
     * over the enum, a new constant will not compile until it gets a branch here.
     */
    private fun CreationVerificationStatus.mapToNetwork() = when(this) {
        CreationVerificationStatus.CHECKED -> "CHECKED"
        CreationVerificationStatus.UNCHECKED -> "UNCHECKED"
        CreationVerificationStatus.IGNORE -> "IGNORE"
    }
}

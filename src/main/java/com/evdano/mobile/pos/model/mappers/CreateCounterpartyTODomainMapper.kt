/*
 * Turns a queued create-counterparty sync action into a CounterpartyTO. MetaTODomainMapper builds
 * the meta reference from the action id and the API URL that getApiUrlUC returns when toTO runs.
 * The syncId and the contact, card, personal and description fields are copied one to one.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.model.dto.CounterpartyTO
import javax.inject.Inject

class CreateCounterpartyTODomainMapper @Inject constructor(
        private val metaMapper: MetaTODomainMapper,
        private val getApiUrlUC: IGetApiUrlUC
) {

    fun toTO(domain: SyncAction.CreateCounterparty) = CounterpartyTO().also {
        it.meta = metaMapper.toTO(domain.id, getApiUrlUC.execute())
        it.syncId = domain.id.syncId
        it.name = domain.name
        it.email = domain.email
        it.phone = domain.phone
        it.discountCardNumber = domain.discountCardNumber
        it.birthDate = domain.birthDate
        it.sex = domain.sex
        it.legalFirstName = domain.legalFirstName
        it.legalMiddleName = domain.legalMiddleName
        it.legalLastName = domain.legalLastName
        it.description = domain.description
    }

}

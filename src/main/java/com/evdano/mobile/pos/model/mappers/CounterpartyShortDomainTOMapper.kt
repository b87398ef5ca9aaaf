/*
 * Builds the short counterparty view from a transfer object, taking the id that MetaMapper
 * resolves from its meta, plus the name, phone and email.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.CounterpartyShort
import com.evdano.mobile.pos.model.dto.CounterpartyTO
import javax.inject.Inject

class CounterpartyShortDomainTOMapper @Inject constructor(
        private val metaMapper: MetaMapper
) {

    fun toDomain(counterpartyTO: CounterpartyTO) = CounterpartyShort(
            id = metaMapper(counterpartyTO.meta),
            name = counterpartyTO.name,
            phone = counterpartyTO.phone,
            email = counterpartyTO.email
    )

}

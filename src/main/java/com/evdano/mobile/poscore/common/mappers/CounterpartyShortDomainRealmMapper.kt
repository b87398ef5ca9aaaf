/*
 * Maps the short counterparty attached to an order between CounterpartyShort and
 * OrderCounterpartyRealm, converting ids through IdMapper.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.CounterpartyShort
import com.evdano.mobile.poscore.model.OrderCounterpartyRealm

import javax.inject.Inject

class CounterpartyShortDomainRealmMapper @Inject constructor(private val idMapper: IdMapper) {
    /**
     * Requires a stored id, or a NullPointerException is thrown, and a null name maps to an empty
     * string.
     */
    fun toDomain(orderCounterparty: OrderCounterpartyRealm): CounterpartyShort =
            CounterpartyShort(id = idMapper.toDomain(orderCounterparty.id!!), name = orderCounterparty.name ?: "",
                    phone = orderCounterparty.phone, email = orderCounterparty.email)


    fun toRealm(counterparty: CounterpartyShort) =
            OrderCounterpartyRealm().apply {
                id = idMapper.toRealm(counterparty.id)
                // The stored index is computed from the domain id with generateIndex rather than
                // copied from an input field.
                index = counterparty.id.generateIndex()
                name = counterparty.name
                phone = counterparty.phone
                email = counterparty.email
            }
}

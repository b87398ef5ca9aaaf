/*
 * Converts a page of online orders into order-history entries. Each row's meta, state and agent go
 * through the shared mappers, and the sum is converted into a BigDecimal.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.OrderHistory
import com.evdano.mobile.pos.model.dto.OnlineOrdersList
import com.evdano.mobile.pos.model.mappers.CounterpartyShortDomainTOMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper
import com.evdano.mobile.pos.model.mappers.OrderStateMapper

import java.math.BigDecimal

import javax.inject.Inject

class OrdersHistoryDomainTOMapper @Inject constructor(
        private val metaMapper: MetaMapper,
        private val counterpartyShortMapper: CounterpartyShortDomainTOMapper,
        private val orderStateMapper: OrderStateMapper
) {

    fun toDomain(ordersList: OnlineOrdersList?): List<OrderHistory> {
        // A null list produces an empty result rather than null.
        return ordersList?.let { list ->
            list.rows.map {
                OrderHistory(
                        id = metaMapper(it.meta),
                        name = it.name,
                        description = it.description,
                        created = it.moment,
                        state = it.state?.let { state -> orderStateMapper.toDomain(state) },
                        agent = it.agent?.let { agent -> counterpartyShortMapper.toDomain(agent) },
                        sum = BigDecimal.valueOf(java.lang.Double.valueOf(it.sum))
                )
            }
        } ?: emptyList()
    }
}

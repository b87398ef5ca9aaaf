/*
 * Turns an online orders list into domain history entries, one per row. It maps ids, state and
 * agent through the shared mappers and converts the sum to BigDecimal.
 */
package com.evdano.mobile.orders.interactor.mappers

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
        // A null list gives an empty result rather than an error.
        ordersList ?: return emptyList()
        return ordersList.rows.map {
            OrderHistory(
                    id = metaMapper(it.meta),
                    name = it.name,
                    description = it.description,
                    moment = it.moment,
                    state = it.state?.let { orderStateMapper.toDomain(it) },
                    orderAgent = it.agent?.let { counterpartyShortMapper.toDomain(it) },
                    sum = BigDecimal.valueOf(it.sum.toDouble())
            )
        }
    }
}

/*
 * Builds the domain order list from a page of server orders, dropping some orders whole. Rows are
 * checked in order. An order is skipped if its agent has meta type organization, if it has
 * serial-trackable goods, or if any of its positions carries a negative discount. Kept orders have
 * their positions converted with the order's own VAT flags. Meta, state and agent go through their
 * injected mappers, missing payment sums become zero, and a missing order sum is rebuilt from the
 * converted positions.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.Order
import com.evdano.mobile.domain.Position
import com.evdano.mobile.pos.model.dto.OnlinePositionTO
import com.evdano.mobile.pos.model.dto.OrdersListTO
import com.evdano.mobile.pos.model.dto.OrderTO
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class OrdersListDomainTOMapper @Inject constructor(
        private val metaMapper: MetaMapper,
        private val counterpartyShortMapper: CounterpartyShortDomainTOMapper,
        private val orderStateMapper: OrderStateMapper,
        private val onlinePositionTOMapper: OnlinePositionDomainTOMapper
) {
    /**
     * Returns a new mutable list that keeps the row order; empty rows give an empty list.
     */
    fun toDomain(ordersList: OrdersListTO): MutableList<Order> {
        val orders = mutableListOf<Order>()

        for (orderTO: OrderTO in ordersList.rows) {
            // Only an agent whose meta type is exactly "organization" causes a skip; a null agent
            // or meta does not.
            if (orderTO.agent?.meta?.type == "organization"
                    || orderTO.haveSerialTrackableGoods()) continue

            var discountSourceExists = false
            val positions = mutableListOf<Position>()
            // Null positions leave the order with no positions and, when no sum is given, a total
            // of zero.
            orderTO.positions?.let {
                for (onlinePositionTO: OnlinePositionTO in it) {
                    // The break stops at the first negative discount and leaves the positions list
                    // only partly built, but the order is then dropped below, so the partial list
                    // is never used.
                    if (onlinePositionTO.discount < BigDecimal.ZERO) {
                        discountSourceExists = true
                        break
                    }

                    positions.add(onlinePositionTOMapper.toDomain(onlinePositionTO, orderTO.vatEnabled, orderTO.vatIncluded))
                }
            }

            if (discountSourceExists) continue

            // With no sum given, the total adds the position amounts and rounds the sum to whole
            // units once: 10.4 + 10.4 gives 20.8, then 21.
            val totalSum: BigDecimal = orderTO.sum?.let { BigDecimal(it) }
                    ?: positions.fold(BigDecimal.ZERO) { acc, position -> acc.add(position.amount()) }.setScale(0, RoundingMode.HALF_UP)

            orders.add(Order(
                    id = metaMapper(orderTO.meta),
                    name = orderTO.name,
                    description = orderTO.description,
                    moment = orderTO.moment,
                    vatIncluded = orderTO.vatIncluded,
                    vatEnabled = orderTO.vatEnabled,
                    deliveryPlannedMoment = orderTO.deliveryPlannedMoment,
                    state = orderTO.state?.let { orderStateMapper.toDomain(it) },
                    positions = positions,
                    orderAgent = orderTO.agent?.let { counterpartyShortMapper.toDomain(it) },
                    paidInCash = orderTO.paidInCash ?: BigDecimal.ZERO,
                    paidNoCash = orderTO.paidNoCash ?: BigDecimal.ZERO,
                    paidByQr = orderTO.paidByQr ?: BigDecimal.ZERO,
                    paidByAdvance = orderTO.paidByAdvance ?: BigDecimal.ZERO,
                    paidByGiftCard = orderTO.paidByGiftCards ?: BigDecimal.ZERO,
                    shippedSum = orderTO.shippedSum ?: BigDecimal.ZERO,
                    sum = totalSum,
                    false,
                    false,
                    false,
                    false
            ))
        }

        return orders
    }
}

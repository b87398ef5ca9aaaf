/*
 * Maps an online order transfer object into the domain Order. It rejects orders whose position
 * meta list is over the limit, then walks the position rows in order. While walking, it maps each
 * kept row through the position mapper and raises serial, consignment and alcohol flags.
 * Order-level fields are then copied, with absent payment sums defaulting to zero and absent state
 * or agent left null.
 */
package com.evdano.mobile.orders.interactor.mappers

import com.evdano.mobile.domain.Order
import com.evdano.mobile.domain.Position
import com.evdano.mobile.orders.common.exceptions.MaxLimitPositionException
import com.evdano.mobile.pos.model.dto.OnlineOrderTO
import com.evdano.mobile.pos.model.mappers.CounterpartyShortDomainTOMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper
import com.evdano.mobile.pos.model.mappers.OnlinePositionDomainTOMapper
import com.evdano.mobile.pos.model.mappers.OrderStateMapper

import java.math.BigDecimal

import javax.inject.Inject

class OrderDomainTOMapper @Inject constructor(
        private val metaMapper: MetaMapper,
        private val counterpartyShortMapper: CounterpartyShortDomainTOMapper,
        private val orderStateMapper: OrderStateMapper,
        private val onlinePositionTOMapper: OnlinePositionDomainTOMapper
) {
    fun toDomain(orderTO: OnlineOrderTO): Order {
        // The limit applies to positions.metaTO, not to rows; at 100 entries the check passes, and
        // at 101 it throws MaxLimitPositionException.
        if(orderTO.positions.metaTO != null && orderTO.positions.metaTO.size > LIMIT ){
            throw MaxLimitPositionException()
        }

        val positions = mutableListOf<Position>()
        // Each flag becomes true if any kept position matches, and stays false when there are no
        // rows.
        var hasSerial = false
        var hasConsignment = false
        var hasMarkedAlcohol = false
        // return@inner leaves the whole run block, so rows after the negative-discount one are
        // neither mapped nor counted toward the flags, while earlier rows are kept.
        run inner@{
            orderTO.positions?.rows?.forEach {
                // Processing stops at the first position with a negative discount
                if (it.discount < BigDecimal.ZERO) {
                    return@inner
                }

                if (it.assortment.withSerial()) {
                    hasSerial = true
                }
                // The type compare is case-insensitive, so "Consignment" also sets the flag.
                if (it.assortment.meta != null && it.assortment.meta.type.lowercase() == "consignment") {
                    hasConsignment = true
                }
                if (it.assortment.egaisIsAlcoholic == true) {
                    hasMarkedAlcohol = true
                }

                // Every kept row is mapped with the order-level VAT flags, so all positions share
                // the order's VAT settings.
                positions.add(onlinePositionTOMapper.toDomain(it, orderTO.vatEnabled, orderTO.vatIncluded))
            }
        }

        // Set only when an agent exists and its meta type equals "organization" exactly, which is
        // case-sensitive unlike the consignment check.
        val hasPrecious = orderTO.agent != null && orderTO.agent.meta.type == "organization"

        val meta = metaMapper(orderTO.meta)
        val name = orderTO.name
        val description = orderTO.description
        val moment = orderTO.moment
        val vatIncluded = orderTO.vatIncluded
        val vatEnabled = orderTO.vatEnabled
        val deliveryPlannedMoment = orderTO.deliveryPlannedMoment
        val state = orderTO.state?.let { orderStateMapper.toDomain(it) }
        val counterpartyShort = orderTO.agent?.let { counterpartyShortMapper.toDomain(it) }
        // A missing payment amount becomes zero, so the domain order never holds null sums.
        val paidInCash = orderTO.paidInCash ?: BigDecimal.ZERO
        val paidNoCash = orderTO.paidNoCash ?: BigDecimal.ZERO
        val paidByQr = orderTO.paidByQr ?: BigDecimal.ZERO
        val shippedSum = orderTO.shippedSum ?: BigDecimal.ZERO
        val paidByAdvance = orderTO.paidByAdvance ?: BigDecimal.ZERO
        val paidByGiftCards = orderTO.paidByGiftCards ?: BigDecimal.ZERO
        // A missing sum also becomes zero, and a present one is wrapped with the BigDecimal
        // constructor.
        val sum = orderTO.sum?.let { BigDecimal(it) } ?: BigDecimal.ZERO

        return Order(id = meta,
                name = name,
                description = description,
                moment = moment,
                vatIncluded = vatIncluded,
                vatEnabled = vatEnabled,
                deliveryPlannedMoment = deliveryPlannedMoment,
                state = state,
                positions = positions,
                orderAgent = counterpartyShort,
                paidInCash = paidInCash,
                paidNoCash = paidNoCash,
                paidByQr = paidByQr,
                paidByAdvance = paidByAdvance,
                paidByGiftCard = paidByGiftCards,
                shippedSum = shippedSum,
                sum = sum,
                isSerialTrackable = hasSerial,
                isConsignment = hasConsignment,
                isAlcoholic = hasMarkedAlcohol,
                isOrganization = hasPrecious
        )
    }

    companion object {
        private const val LIMIT = 100
    }
}

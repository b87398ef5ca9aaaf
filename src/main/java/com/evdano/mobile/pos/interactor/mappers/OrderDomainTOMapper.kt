/*
 * Maps an online order DTO into a domain Order. It rejects orders whose position meta reports more
 * than LIMIT entries, then walks the rows in order, converting each one. While walking, it raises
 * three order-wide restriction flags from assortment properties. Payment amounts that are absent
 * default to zero.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.Order
import com.evdano.mobile.domain.Position
import com.evdano.mobile.orders.common.exceptions.MaxLimitPositionException
import com.evdano.mobile.pos.model.dto.OnlineOrderTO
import com.evdano.mobile.pos.model.mappers.CounterpartyShortDomainTOMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper
import com.evdano.mobile.pos.model.mappers.OnlinePositionDomainTOMapper
import com.evdano.mobile.pos.model.mappers.OrderStateMapper

import java.math.BigDecimal
import java.util.Locale

import javax.inject.Inject

class OrderDomainTOMapper @Inject constructor(
        private val metaMapper: MetaMapper,
        private val counterpartyShortMapper: CounterpartyShortDomainTOMapper,
        private val orderStateMapper: OrderStateMapper,
        private val onlinePositionTOMapper: OnlinePositionDomainTOMapper
) {

    fun toDomain(orderTO: OnlineOrderTO): Order {
        var disableConfirm = false
        var disabledPreview = false
        var forbidAdd = false
        // The limit is checked against the size reported in the positions meta, not the number of
        // rows. A size of 100 passes and 101 throws MaxLimitPositionException.
        if ((orderTO.positions.metaTO?.size ?: 0) > LIMIT){
            throw MaxLimitPositionException()
        }
        val positions = ArrayList<Position>()
        // positions after the first one with a negative discount are skipped
        run loop@{
            orderTO.positions.rows?.forEach {
                if (it.discount < BigDecimal.ZERO) {
                    // Because forEach is inline, this labelled return leaves the whole run block.
                    // The negative-discount row and every row after it are dropped, and none of
                    // them can set a flag.
                    return@loop
                }
                // Each flag is sticky: one qualifying row among the kept rows is enough to mark
                // the whole order.
                if (it.assortment.withSerial()) {
                    disableConfirm = true
                }
                // This type check ignores case, so "Consignment" also forbids adding to a sale.
                if (it.assortment.meta != null && it.assortment.meta.type.lowercase(Locale.getDefault()) == "consignment") {
                    forbidAdd = true
                }
                if (it.assortment.egaisIsAlcoholic == true) {
                    disabledPreview = true
                }
                positions.add(onlinePositionTOMapper.toDomain(it, orderTO.vatEnabled, orderTO.vatIncluded))
            }
        }

        // needToPay is built from orderTO.sum, while sum comes from shippedSum. Each falls back to
        // zero when absent.
        return Order(
                id = metaMapper(orderTO.meta),
                name = orderTO.name,
                description = orderTO.description,
                created = orderTO.moment,
                vatIncluded = orderTO.vatIncluded,
                vatEnabled = orderTO.vatEnabled,
                deliveryPlanned = orderTO.deliveryPlannedMoment,
                state = orderTO.state?.let { orderStateMapper.toDomain(it) },
                positions = positions,
                agent = orderTO.agent?.let { counterpartyShortMapper.toDomain(it) },
                paidInCash = orderTO.paidInCash ?: BigDecimal.ZERO,
                paidNoCash = orderTO.paidNoCash ?: BigDecimal.ZERO,
                paidByAcquiring = orderTO.paidByQr ?: BigDecimal.ZERO,
                paidByAdvance = orderTO.paidByAdvance ?: BigDecimal.ZERO,
                paidByGiftCards = orderTO.paidByGiftCards ?: BigDecimal.ZERO,
                sum = orderTO.shippedSum ?: BigDecimal.ZERO,
                needToPay = orderTO.sum?.let { BigDecimal(it) } ?: BigDecimal.ZERO,
                forbidPreview = disabledPreview,
                forbidConfirm = disableConfirm,
                forbidAddToSell = forbidAdd,
                isReserve = orderTO.agent != null && orderTO.agent.meta.type == "organization"
        )
    }

    companion object {
        /**
         * Upper bound on the reported position count; the order is rejected only when the count is
         * strictly greater.
         */
        private const val LIMIT: Int = 100
    }
}

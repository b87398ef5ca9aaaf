package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.Order
import com.evdano.mobile.poscore.common.utils.toRealmList
import com.evdano.mobile.poscore.model.OrderRealm
import com.evdano.mobile.poscore.model.OrderStateRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class OrderDomainRealmMapper @Inject constructor(
        private val idMapper: IdMapper,
        private val counterpartyMapper: CounterpartyShortDomainRealmMapper,
        private val positionMapper: PositionDomainRealmMapper
) {

    /**
     * Throws NullPointerException when id, vatIncluded or vatEnabled is null, or when a stored
     * state lacks name, color or type. A null sum is rebuilt from position amounts and rounded to
     * whole units once, as OrderRealm.amount does: amounts 10.4 and 10.4 give 21.
     */
    fun toDomain(order: OrderRealm): Order = Order(
            id = idMapper.toDomain(order.id!!),
            name = order.name.orEmpty(),
            description = order.description,
            moment = order.moment.orEmpty(),
            vatIncluded = order.vatIncluded!!,
            vatEnabled = order.vatEnabled!!,
            deliveryPlannedMoment = order.deliveryPlannedMoment,
            state = order.state?.let { Order.OrderState(it.name!!, it.color!!, it.type!!) },
            positions = order.positions.map(positionMapper::toDomain),
            orderAgent = order.orderAgent?.let(counterpartyMapper::toDomain),
            paidInCash = order.paidInCash.value,
            paidNoCash = order.paidNoCash.value,
            paidByQr = order.paidByQr.value,
            paidByAdvance = order.paidByAdvance.value,
            paidByGiftCard = order.paidByGiftCards.value,
            shippedSum = order.shippedSum.value,
            sum = order.sum ?: order.positions.fold(BigDecimal.ZERO) { result, next ->
                result
                        .add(next.amount())
            }.setScale(0, RoundingMode.HALF_UP),
            isAlcoholic = order.isAlcoholic,
            isSerialTrackable = order.isSerialTrackable,
            isConsignment = order.isConsignment,
            isOrganization = order.isOrganization
    )

    fun toRealm(order: Order): OrderRealm = OrderRealm().apply {
        id = idMapper.toRealm(order.id)
        index = order.index
        name = order.name
        description = order.description
        moment = order.moment
        vatIncluded = order.vatIncluded
        vatEnabled = order.vatEnabled
        deliveryPlannedMoment = order.deliveryPlannedMoment
        // A new OrderStateRealm is created for each call and filled from the three domain state
        // fields. When the domain order has no state, the stored state stays null.
        state = order.state?.let {
            OrderStateRealm().apply {
                name = it.name
                color = it.color
                type = it.type
            }
        }
        // Each domain position is converted with positionMapper.toRealm, and the results are
        // collected into a realm list by toRealmList.
        positions = order.positions.toRealmList(positionMapper::toRealm)
        orderAgent = order.orderAgent?.let(counterpartyMapper::toRealm)
        paidInCash = RealmBigDecimal(order.paidInCash)
        paidNoCash = RealmBigDecimal(order.paidNoCash)
        paidByQr = RealmBigDecimal(order.paidByQr)
        paidByAdvance = RealmBigDecimal(order.paidByAdvance)
        paidByGiftCards = RealmBigDecimal(order.paidByGiftCard)
        shippedSum = RealmBigDecimal(order.shippedSum)
        sum = order.sum
        isAlcoholic = order.isAlcoholic
        isSerialTrackable = order.isSerialTrackable
        isConsignment = order.isConsignment
        isOrganization = order.isOrganization
    }
}

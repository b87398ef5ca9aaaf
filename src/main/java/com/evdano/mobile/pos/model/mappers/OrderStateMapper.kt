/*
 * Copies an order state's name, color and type from its transfer object into the domain
 * Order.OrderState, with no conversion or defaults.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.Order
import com.evdano.mobile.pos.model.dto.StateTO
import javax.inject.Inject

class OrderStateMapper @Inject constructor() {

    fun toDomain(orderStateTO: StateTO): Order.OrderState {
        return Order.OrderState(
                name = orderStateTO.name,
                color = orderStateTO.color,
                type = orderStateTO.type
        )
    }
}

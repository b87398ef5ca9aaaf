/*
 * Copies selected Order fields into a history record via toHistory.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal

data class OrderHistory(
    val id: BaseId,
    val name: String,
    val description: String?,
    val moment: String,
    val state: Order.OrderState?,
    val orderAgent: CounterpartyShort?,
    val sum: BigDecimal
) {
    /**
     * Computed once at construction; excluded from data-class equals and hashCode.
     */
    val index = id.generateIndex()
}

fun Order.toHistory() = OrderHistory(id, name, description, moment, state, orderAgent, sum)

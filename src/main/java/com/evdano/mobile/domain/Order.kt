/*
 * Represents an order with its positions, payment and shipment sums, and derives a total, a
 * lowercase search string and a sellability check from them. The sellability check combines the
 * four blocking flags with the shipped and paid amounts.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal
import java.math.RoundingMode

data class Order(
    val id: BaseId,
    val name: String,
    val description: String?,
    val moment: String,
    val vatIncluded: Boolean,
    val vatEnabled: Boolean,
    val deliveryPlannedMoment: String?,
    val state: OrderState?,
    val positions: List<Position>,
    val orderAgent: CounterpartyShort?,
    val paidInCash: BigDecimal,
    val paidNoCash: BigDecimal,
    val paidByQr: BigDecimal,
    val paidByAdvance: BigDecimal,
    val paidByGiftCard: BigDecimal,
    val shippedSum: BigDecimal,
    val sum: BigDecimal,
    val isAlcoholic: Boolean,
    val isSerialTrackable: Boolean,
    val isConsignment: Boolean,
    val isOrganization: Boolean
) {
    val index = id.generateIndex()
    /**
     * Joins the lowercased order name and agent name with a space. When there is no agent, trim
     * drops the trailing space, so "Order 5" gives "order 5".
     */
    val searchString: String
        get() {
            val orderName = name.lowercase()
            val agentName = orderAgent?.name?.lowercase() ?: ""
            return "$orderName $agentName".trim()
        }

    /**
     * Rounding to whole units happens once, after all positions are added, so the total matches
     * rounding the exact sum. For example, 1.4 + 1.4 gives 2.8, rounded to 3.
     */
    fun amount() =
        positions.fold(BigDecimal.ZERO) { acc, p -> acc.add(p.amount()) }.setScale(0, RoundingMode.HALF_UP)

    /**
     * Every flag must be false. The order must also have nothing shipped, or nothing paid by any
     * method, so a shipped but unpaid order still qualifies.
     */
    fun isAvailableToSell(): Boolean {
        return !isAlcoholic && !isSerialTrackable && !isConsignment && !isOrganization &&
                (shippedSum.isZero() || isNeedTestMock())
    }

    // True when nothing has been paid by any payment method.
    private fun isNeedTestMock(): Boolean =
        paidInCash.isZero() && paidNoCash.isZero() && paidByQr.isZero() &&
                paidByAdvance.isZero() && paidByGiftCard.isZero()

    val pDAssortments: List<AssortmentShort>
        get() = positions.mapNotNull { it.productShort }.filter { it.partialDisposal }

    /**
     * compareTo ignores scale, so 0.00 counts as zero, unlike equals.
     */
    fun BigDecimal.isZero() = compareTo(BigDecimal.ZERO) == 0

    data class OrderState(
        val name: String,
        val color: Int,
        val type: String,
    )
}

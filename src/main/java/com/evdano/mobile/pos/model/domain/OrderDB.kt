/*
 * Holds an order with its positions and counterparty, and derives values from them on each read: a
 * lower-cased search string, totals folded over the positions, a marking flag and whether the
 * order may be sold. The @Ignore properties are left out of Realm persistence. The paid and
 * shipped sums are stored, and they feed the sellability check.
 */
package com.evdano.mobile.pos.model.domain

import com.evdano.mobile.domain.Id
import com.evdano.mobile.poscore.common.mocks.UITestMockUtils
import com.evdano.mobile.poscore.common.utils.RealmBigDecimalUtils
import com.evdano.mobile.poscore.model.State

import io.realm.annotations.Ignore

import java.math.BigDecimal
import java.math.RoundingMode

data class OrderDB(
        var index: String,
        var id: Id?,
        var name: String?,
        var description: String?,
        var moment: String?,
        var vatIncluded: Boolean?,
        var vatEnabled: Boolean?,
        var deliveryPlannedMoment: String?,
        var state: State?,
        var positions: MutableList<PositionDB> = mutableListOf(),
        var orderAgent: OrderCounterpartyDB?
){
    @Ignore
    var sum: BigDecimal? = null
    /**
     * Builds an order with an empty index, an empty position list and every other property null.
     */
    constructor() : this("", null, null, null, null, null, null, null, null, mutableListOf(), null)
    @Ignore
    var isAlcoholic = false
    @Ignore
    var isSerialTrackable = false
    @Ignore
    var isConsignment = false

    @Ignore
    var isOrganization = false

    // Lower-cased order name, agent e-mail, phone digits and agent name, separated by spaces
    var searchString: String? = ""
        get() {
            val orderName = name?.toLowerCase() ?: ""
            val email = orderAgent?.email?.toLowerCase() ?: ""
            // Every run of non-digits is dropped, so "+1 (555) 01" becomes "155501".
            val phone = orderAgent?.phone?.replace(Regex("\\D+"), "") ?: ""
            val agentName = orderAgent?.name?.toLowerCase() ?: ""
            // Only the outer spaces are trimmed, so a missing middle part leaves a double space.
            return "$orderName $email $phone $agentName".trim()
        }
    var paidInCash: BigDecimal = BigDecimal.ZERO
    var paidNoCash: BigDecimal = BigDecimal.ZERO
    var shippedSum: BigDecimal = BigDecimal.ZERO
    @Ignore
    val isContainsMarkingPositions: Boolean = false
        get() = field || positions.any { it.isTrackable() }
    /**
     * The total is rounded to whole units once, after all positions are added: 10.5 + 0.4 = 10.9
     * becomes 11.
     */
    fun amount(): BigDecimal = positions.fold(BigDecimal.ZERO) { acc, position ->
        acc + position.amount()
    }.setScale(0, RoundingMode.HALF_UP)

    /**
     * Unlike amount(), the sum of position sub-amounts is not rounded.
     */
    fun subAmount(): BigDecimal = positions.fold(BigDecimal.ZERO) { acc, position -> acc + position.subAmount() }
    @Ignore
    var isAvailableToSell: Boolean = true
        get() =
            !isAlcoholic
                    && !isSerialTrackable
                    && !isConsignment
                    && !isOrganization
                    && (RealmBigDecimalUtils.isZero(shippedSum) || isNeedTestMock())
        private set
    private fun isNeedTestMock(): Boolean {
        return (UITestMockUtils.isUiTestBuild()
                && RealmBigDecimalUtils.isZero(paidInCash)
                && RealmBigDecimalUtils.isZero(paidNoCash))
    }
}

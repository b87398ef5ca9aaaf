/*
 * A Realm-stored order that keeps its positions, counterparty, state and paid and shipped sums,
 * and derives its totals and search text from them. amount and subAmount both add up the
 * positions' own values. The @Ignore flags are not stored, so they must be set again on each
 * loaded object before isAvailableToSell is read. cascadeDelete removes the owned child objects,
 * which, like any Realm delete, needs an open write transaction.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.poscore.common.mocks.UITestMockUtils
import com.evdano.mobile.poscore.common.utils.RealmBigDecimalUtils
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass
import java.math.BigDecimal
import java.math.RoundingMode

@RealmClass
open class Order(
    var index: String,
    var id: BaseId?,
    var name: String?,
    var description: String?,
    var moment: String?,
    var vatIncluded: Boolean?,
    var vatEnabled: Boolean?,
    var deliveryPlannedMoment: String?,
    var state: State?,
    var positions: RealmList<Position> = RealmList(),
    var orderAgent: OrderCounterparty?
) : RealmModel {

    /**
     * Realm needs a no-argument constructor for model classes; this one leaves every field empty
     * or null.
     */
    constructor() : this("", null, null, null, null, null, null, null, null, RealmList<Position>(), null)

    // Stored value is only written; reads always build the string from current data
    var searchString: String? = ""
        get() {
            val orderName = name?.lowercase() ?: ""
            val counterpartyEmail = orderAgent?.email?.lowercase() ?: ""
            // Only the digits of the phone are kept, so "+7 (900) 1-2" becomes "790012".
            val counterpartyPhone = orderAgent?.phone?.replace("\\D+".toRegex(), "") ?: ""
            val counterpartyName = orderAgent?.name?.lowercase() ?: ""

            // trim only strips the ends: an order named "Ann" with no counterparty gives "ann",
            // but a missing middle field leaves a double space.
            return "$orderName $counterpartyEmail $counterpartyPhone $counterpartyName".trim()
        }
        set(value) {
            field = value
        }

    var paidInCash: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)

    var paidNoCash: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)

    var paidByQr: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)

    var shippedSum: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)

    @Ignore
    val isContainsMarkingPositions: Boolean = false
        get() = field || positions.any { it.isTrackable() }

    @Ignore
    var isAlcoholic: Boolean = false

    @Ignore
    var isConsignment: Boolean = false

    @Ignore
    var isOrganization: Boolean = false

    @Ignore
    var isSerialTrackable: Boolean = false

    @Ignore
    var sum: BigDecimal? = null

    @Ignore
    var isAvailableToSell: Boolean = true
        get() {
            // Any of the four flags blocks the sale. Otherwise the shipped sum must be zero,
            // unless this is a UI test build and all three paid sums are zero.
            return !(isAlcoholic || isSerialTrackable || isConsignment || isOrganization) && (RealmBigDecimalUtils.isZero(shippedSum) || isNeedTestMock())
        }
        private set

    companion object {
        const val FIELD_INDEX = "index"
        const val FIELD_ORDER_AGENT = "orderAgent"
        const val FIELD_SEARCH_STRING = "searchString"
    }

    open fun amount(): BigDecimal {
        var sum = BigDecimal.ZERO
        positions.forEach {
            sum = sum.add(it.amount())
        }
        // Rounds to whole units once, after all positions: 1.4 and 1.4 give 2.8, rounded to 3.
        return sum.setScale(0, RoundingMode.HALF_UP)
    }
    open fun subAmount(): BigDecimal {
        var sum = BigDecimal.ZERO
        // Unlike amount, this total is left unrounded.
        positions.forEach { sum = sum.add(it.subAmount()) }
        return sum
    }

    fun cascadeDelete() {
        id?.deleteFromRealm()
        state?.deleteFromRealm()
        // Each position deletes its own children before the list entries themselves are deleted.
        positions.forEach { it.cascadeDelete() }
        positions.deleteAllFromRealm()
        orderAgent?.cascadeDelete()
        // The counterparty's children go first, then the counterparty.
        orderAgent?.deleteFromRealm()
        paidInCash.deleteFromRealm()
        paidNoCash.deleteFromRealm()
        paidByQr.deleteFromRealm()
        shippedSum.deleteFromRealm()
    }

    private fun isNeedTestMock(): Boolean {
        return UITestMockUtils.isUiTestBuild()
                && RealmBigDecimalUtils.isZero(paidInCash)
                && RealmBigDecimalUtils.isZero(paidNoCash)
                && RealmBigDecimalUtils.isZero(paidByQr)
    }

    fun getPDAssortments(): List<AssortmentShortRealm> {
        return positions.filter {
            // A missing flag counts as false, so positions without an assortment are dropped here
            // and mapNotNull only narrows the type.
            it.assortment?.partialDisposal ?: false
        }.mapNotNull {
            it.assortment
        }
    }
}

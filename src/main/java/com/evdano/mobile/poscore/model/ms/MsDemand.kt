/*
 * Builds a Realm-stored demand record from an Operation.Demand. The secondary constructor copies
 * identity, counterparty, discount, payment and prepayment values, and takes its positions from
 * applyCheckDiscountToPositions, which first rounds each position's discount. The sum getters and
 * subAmount recompute over positions on every read. cascadeDelete removes owned objects before the
 * record itself, because the record's fields are still read to reach them.
 */
package com.evdano.mobile.poscore.model.ms

import android.util.Log

import com.evdano.mobile.poscore.model.BaseId
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm
import com.evdano.mobile.poscore.model.CascadeDeletable
import com.evdano.mobile.poscore.model.Operation
import com.evdano.mobile.poscore.model.Position
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

@RealmClass
open class MsDemand() : CascadeDeletable, RealmObject() {

    companion object {
        /**
         * Discounts are rounded to four decimal places, so 12.34565 becomes 12.3457 under HALF_UP.
         */
        private const val DISCOUNT_PRECISION = 4
    }

    var id: BaseId? = null
    var index: String = ""
    var moment: Date? = null
    var name: String? = null
    var desctiption: String? = null

    var counterpartyId: BaseId? = null
    var counterpartyName: String? = null
    var email: String? = null
    var phone: String? = null

    var discountSum: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
    var discount: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)

    var cardPaymentInfo: CardPaymentInfoRealm? = null
    var qrPaymentInfo: QrPaymentInfoRealm? = null

    var positions: RealmList<Position> = RealmList()

    var bonusProgram: BaseId? = null
    var bonusValueToSpend: RealmBigDecimal? = null
    var bonusValueToEarn: RealmBigDecimal? = null

    var prepaymentCash: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
    var prepaymentNoCash: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
    var prepaymentQr: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)

    /**
     * Adds each position's subAmount(); an empty positions list gives zero.
     */
    val sumWithoutDiscount: BigDecimal
        get() {
            var result = BigDecimal.ZERO
            for (position in positions) {
                result = result.add(position.subAmount())
            }
            return result
        }

    /**
     * Computed from per-position discountSum() and independent of the stored discountSum field
     * below.
     */
    val absoluteDiscount: BigDecimal
        get() {
            var result = BigDecimal.ZERO
            for (position in positions) {
                result = result.add(position.discountSum())
            }
            return result
        }

    constructor(operation: Operation.Demand) : this() {
        id = operation.baseId
        // Throws if the operation has no baseId; the index is derived from that id.
        index = id!!.generateIndex()
        moment = operation.moment
        name = operation.name
        desctiption = operation.description

        val counterparty = operation.counterparty
        counterpartyId = counterparty?.id
        counterpartyName = counterparty?.name

        positions = applyCheckDiscountToPositions(operation)
        discount = RealmBigDecimal(operation.discount)
        discountSum = RealmBigDecimal(operation.discountSum)
        cardPaymentInfo = operation.cardPaymentInfo
        phone = operation.phone
        email = operation.email
        prepaymentCash = RealmBigDecimal(operation.prepaymentCash)
        prepaymentNoCash = RealmBigDecimal(operation.prepaymentNoCash)
    }

    /**
     * Totals position amount() values, recomputed on each call.
     */
    fun subAmount(): BigDecimal {
        var result = BigDecimal.ZERO
        for (position in positions) {
            result = result.add(position.amount())
        }
        return result
    }

    /**
     * Deletes owned Realm objects first; the record itself is deleted last, after its fields have
     * been read.
     */
    override fun cascadeDelete() {
        id?.deleteFromRealm()
        counterpartyId?.deleteFromRealm()

        discountSum.deleteFromRealm()
        discount.deleteFromRealm()

        cardPaymentInfo?.cascadeDelete()
        qrPaymentInfo?.cascadeDelete()

        // Each position cleans up its own children before the list entries are removed from Realm.
        positions.forEach { it.cascadeDelete() }
        positions.deleteAllFromRealm()

        bonusProgram?.deleteFromRealm()
        bonusValueToEarn?.deleteFromRealm()
        bonusValueToSpend?.deleteFromRealm()

        prepaymentCash.deleteFromRealm()
        prepaymentNoCash.deleteFromRealm()
        prepaymentQr.deleteFromRealm()

        deleteFromRealm()
    }

    // Rounds position discounts and logs how the recalculated sum differs from the operation total
    private fun applyCheckDiscountToPositions(operation: Operation.Demand): RealmList<Position> {
        val positions = RealmList<Position>()
        var calculatedSum = BigDecimal.ZERO

        for(i in 0 until operation.positions.size) {
            val position: Position? = operation.positions[i]
            // The same Position objects are added to the new list, so this rounding also changes
            // the operation's positions.
            position?.discount?.apply {
                value = value.setScale(DISCOUNT_PRECISION, RoundingMode.HALF_UP)
            }
            positions.add(position)

            // With price 100, discount 12.5000, quantity 3, the fallback gives 12.5000/100 =
            // 0.1250 (the dividend's scale is kept), then 0.875 × 100 × 3 = 262.5, rounded to 263;
            // a null entry throws here.
            val sumWithDiscount = position!!.sumWithDiscount?.value
                ?: position.price.value
                    .multiply(BigDecimal.ONE
                            .subtract(position.discount.value
                                    .divide(BigDecimal(100), RoundingMode.HALF_EVEN)))
                    .multiply(position.quantity.value)
                    .setScale(0, RoundingMode.HALF_UP)

            calculatedSum += sumWithDiscount
        }

        // Throws if totalSum is null; the difference is only logged and never changes the
        // positions.
        val operationTotalSum = operation.totalSum!!.total()
        val diff = operation.totalSum!!.total() - calculatedSum
        Log.d("RetailDemand", "calculated sum is - $calculatedSum operation totalSum is = $operationTotalSum diff is = $diff")
        return positions
    }
}

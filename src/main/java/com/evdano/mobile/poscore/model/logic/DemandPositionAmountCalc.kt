/*
 * Applies the cheque discount to one position. The discounted unit price is derived from
 * chequeDiscount, the amount is quantity times that price, and the discount amount and percent are
 * derived from the amount and subAmount. correctionDelta measures how much an absolute discount,
 * split per unit, misses the intended total.
 */
package com.evdano.mobile.poscore.model.logic

import java.math.BigDecimal
import java.math.RoundingMode

class DemandPositionAmountCalc : DiscountCalc() {
    override var maxAmountDelta: BigDecimal = BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP)

    override var chequeDiscount: ChequeDiscountVal = ChequeDiscountVal.Zero()

    /**
     * True when the split leaves no residue. Zero and percent discounts always pass.
     */
    fun isGoodFor54Fz() = correctionDelta().compareTo(BigDecimal(0)) == 0

    fun correctionDelta() =
        when (val cd = chequeDiscount) {
            is ChequeDiscountVal.Zero -> BigDecimal(0)
            is ChequeDiscountVal.Percent -> BigDecimal(0)
            is ChequeDiscountVal.Absolute -> correctionDelta(cd)
        }

    /**
     * With a percent, price 200.00 and 10 gives 200.00 × 0.90 = 180.00. With an absolute discount,
     * the per-unit share is rounded HALF_EVEN to the scale of the absolute value.
     */
    fun getPriceWithDiscount(): BigDecimal =
        when (val cd = chequeDiscount) {
            is ChequeDiscountVal.Zero -> price
            is ChequeDiscountVal.Percent -> price * (-(cd.percent.divide(BigDecimal(100).setScale(2, BigDecimal.ROUND_HALF_UP))) + BigDecimal(1).setScale(2, BigDecimal.ROUND_HALF_UP))
            is ChequeDiscountVal.Absolute -> -(cd.absolute.divide(quantity, RoundingMode.HALF_EVEN)) + price
        }

    /**
     * Price 5.00, quantity 3, subAmount 15.00 and absolute 1.00 give a per-unit share of 0.33. The
     * target is 14.00, but (5.00 − 0.33) × 3 = 14.01, so the delta is −0.01.
     */
    override fun correctionDelta(discount: ChequeDiscountVal.Absolute): BigDecimal {
        val discountPerItem = discount.absolute.divide(quantity, RoundingMode.HALF_EVEN)
        val subAmountDiscount = subAmount - discount.absolute
        return subAmountDiscount - (price - discountPerItem) * quantity
    }

    fun getDiscountAmount(): BigDecimal = subAmount - getAmount()

    /**
     * An absolute discount becomes its share of subAmount: 1.00 of 15.00 gives 6.6667. A zero
     * subAmount makes the division throw.
     */
    fun getDiscountPercent() = when (val cd = chequeDiscount) {
        is ChequeDiscountVal.Zero -> BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP)
        is ChequeDiscountVal.Percent -> cd.percent
        is ChequeDiscountVal.Absolute -> (cd.absolute * BigDecimal(100).setScale(2, BigDecimal.ROUND_HALF_UP)).divide(subAmount, RoundingMode.HALF_EVEN)
    }

    override fun getAmount(): BigDecimal = quantity * getPriceWithDiscount()
}

/*
 * Computes a demand cheque's sub amount and discounted amount. It also finds the rounding delta
 * left when an absolute cheque discount is spread over positions through the inherited
 * calcPricesWithDiscount and calculateAmount.
 */
package com.evdano.mobile.poscore.model.logic

import com.evdano.mobile.poscore.model.ms.DISCOUNT_PRECISION
import java.math.BigDecimal
import java.math.RoundingMode

class DemandAmountCalc : DiscountCalc() {
    var positions: List<DemandPositionAmountCalc> = listOf()
    override var chequeDiscount: ChequeDiscountVal = ChequeDiscountVal.Zero()
    /**
     * Evaluated once at construction from the positions list held then; assigning positions later
     * does not recompute it.
     */
    override var subAmount = positions.fold(BigDecimal(0)) { acc, v -> acc + v.getAmount() }
    override var amount = calculateAmount(pricesWithDiscounts, positions)
    override var maxAmountDelta = BigDecimal(0.99).setScale(2, RoundingMode.HALF_UP)

    fun isGoodFor54Fz() = correctionDelta().abs() <= maxAmountDelta

    fun isCorrected() = correctionDelta().abs().compareTo(BigDecimal(0)) != 0

    val pricesWithDiscounts: List<BigDecimal> get() = calcPricesWithDiscount(chequeDiscount, positions)

    /**
     * Only an absolute discount can leave a delta; e.g. sub amount 100.00, discount 10.00 and
     * discounted sum 89.99 give 0.01.
     */
    fun correctionDelta() = if (chequeDiscount is ChequeDiscountVal.Absolute)
        checkDelta(chequeDiscount as ChequeDiscountVal.Absolute, calculateAmount(pricesWithDiscounts, positions))
    else BigDecimal(0)

    // Difference between the sub amount reduced by the absolute discount and the given amount
    fun checkDelta(absolute: ChequeDiscountVal.Absolute, amount: BigDecimal): BigDecimal =
            subAmount - absolute.absolute - amount

    override fun correctionDelta(discount: ChequeDiscountVal.Absolute): BigDecimal =
            checkDelta(
                    discount,
                    calculateAmount(
                            calcPricesWithDiscount(discount, positions),
                            positions
                    )
            )

    /**
     * Share removed from each price, computed in double: price 200 discounted to 150 gives 0.25; a
     * zero or negative price gives 0.0.
     */
    fun discountRatios() = positions.zip(pricesWithDiscounts).map { (pos, priceWithDiscount) ->
        if (pos.price.compareTo(BigDecimal(0)) > 0) 1 - (priceWithDiscount.toDouble() / pos.price.toDouble())
        else 0.0
    }

    fun getDiscountAmount() = subAmount - amount

    /**
     * An absolute discount becomes a percent of the sub amount: 10 off 200 gives 5, at
     * DISCOUNT_PRECISION scale, rounded half-even.
     */
    fun getDiscountPercent(): BigDecimal = when (chequeDiscount) {
        is ChequeDiscountVal.Percent -> (chequeDiscount as ChequeDiscountVal.Percent).percent
        is ChequeDiscountVal.Absolute -> (chequeDiscount as ChequeDiscountVal.Absolute).absolute
                .multiply(BigDecimal(100)).divide(subAmount, DISCOUNT_PRECISION, RoundingMode.HALF_EVEN)
        is ChequeDiscountVal.Zero -> BigDecimal(0)
    }
}

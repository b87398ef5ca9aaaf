/*
 * Base for positions that carry a cheque discount. correctDiscount repeatedly adjusts an absolute
 * discount with a caller-supplied delta function until the delta is within maxAmountDelta. Other
 * discount kinds are returned unchanged. The base correctionDelta returns zero, so here any
 * absolute discount is accepted on the first step.
 */
package com.evdano.mobile.poscore.model.logic

import java.math.BigDecimal
import java.math.MathContext

open class DiscountCalc : PositionAmountCalc() {
    /**
     * Caps the recursion depth. Passing it throws IllegalArgumentException.
     */
    private  val MAX_ITERATION_DISCOUNT_CORRECTION = 500

    open var maxAmountDelta: BigDecimal = BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP)

    open var chequeDiscount: ChequeDiscountVal = ChequeDiscountVal.Zero()

    open fun correctionDelta(discountVal: ChequeDiscountVal.Absolute): BigDecimal = BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP)

    /**
     * The result is returned only and is not written back to chequeDiscount.
     */
    fun correctDiscount(d: ChequeDiscountVal = chequeDiscount, cdF:(ChequeDiscountVal.Absolute) -> BigDecimal) = if (d is ChequeDiscountVal.Absolute) {
        correctDiscountInternal(d, cdF)
    } else {
        d
    }

    // Repeatedly shifts the absolute discount by the correction delta until the delta fits into maxAmountDelta
    private fun correctDiscountInternal(absolute: ChequeDiscountVal.Absolute, correctionDelta: (discountVal: ChequeDiscountVal.Absolute) -> BigDecimal, beforeDelta: BigDecimal? = null, step: Int = 1): ChequeDiscountVal {
        if (step > MAX_ITERATION_DISCOUNT_CORRECTION)
            throw IllegalArgumentException()
        val delta = correctionDelta(absolute)
        if (delta.abs() <= maxAmountDelta) {
            return absolute
        } else {
            // Enlarge the step by the digit count of the sub amount unless the delta has almost stopped changing
            val newDelta = beforeDelta?.let {
                // mul is the digit count of the whole-number subAmount, with a minimum of 2. For
                // example, 15.00 gives 2 and 1234.56 gives 4. If the delta exactly reverses the
                // previous one or moved by at least 0.01, the step becomes |delta| × mul, which is
                // always positive. Otherwise the raw delta is used.
                if (beforeDelta + delta == BigDecimal(0) || (delta - beforeDelta).abs() >= BigDecimal(0.01).setScale(2, BigDecimal.ROUND_HALF_UP)) {
                    val mul = subAmount.round(MathContext.DECIMAL64).setScale(0, BigDecimal.ROUND_HALF_UP).toString().length.let { if (it > 2) it else 2 }
                    delta.abs() * BigDecimal(mul).setScale(0, BigDecimal.ROUND_HALF_UP)
                } else delta
            } ?: delta
            val newAbsolute = absolute.absolute + newDelta
            // A discount pushed to zero or below ends as Zero instead of recursing further.
            return if (newAbsolute <= 0.toBigDecimal()) {
                ChequeDiscountVal.Zero()
            } else {
                correctDiscountInternal(ChequeDiscountVal.Absolute(newAbsolute), correctionDelta, newDelta, step + 1)
            }
        }
    }
}

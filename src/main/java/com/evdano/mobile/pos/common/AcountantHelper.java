/*
 * Static BigDecimal helpers for discount arithmetic; every division keeps six decimal places with
 * HALF_UP rounding.
 */
package com.evdano.mobile.pos.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AcountantHelper {
    /**
     * Returns newSumma as a percentage of oldSumma: 200 and 150 give 1 - 50/200 = 0.75, times 100
     * = 75. A zero or negative oldSumma returns zero instead of dividing.
     */
    public static BigDecimal getDiscountPercent(BigDecimal oldSumma, BigDecimal newSumma) {
        if (oldSumma.compareTo(BigDecimal.ZERO) > 0) {
            return BigDecimal.ONE.subtract(oldSumma.subtract(newSumma).divide(oldSumma, 6, RoundingMode.HALF_UP)).multiply(new BigDecimal(100));
        }
        return BigDecimal.ZERO;
    }

    /**
     * Gives the same ratio from the discount amount: 200 and 50 give 150/200 × 100 = 75.
     */
    public static BigDecimal getDiscountPercentFromSums(BigDecimal summa, BigDecimal discountSumma) {
        if (summa.compareTo(BigDecimal.ZERO) > 0) {
            return summa.subtract(discountSumma).divide(summa, 6, RoundingMode.HALF_UP).multiply(new BigDecimal(100));
        }
        return BigDecimal.ZERO;
    }

    /**
     * Converts a percentage to an amount: 200 at 25 gives 200 × 0.250000 = 50.
     */
    public static BigDecimal getDiscountSumm(BigDecimal summa, BigDecimal discount) {
        return summa.multiply(discount.divide(new BigDecimal(100), 6, RoundingMode.HALF_UP));
    }

    public static BigDecimal getSumAfterDiscount(BigDecimal summa, BigDecimal discountPercent) {
        return BigDecimal.ONE.subtract(discountPercent.divide(new BigDecimal(100), 6, RoundingMode.HALF_UP)).multiply(summa);
    }
}

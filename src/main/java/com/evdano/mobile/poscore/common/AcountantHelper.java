/*
 * Static BigDecimal helpers that convert between a sum, its discounted sum and a discount
 * percentage. A sum of zero or below returns zero instead of dividing.
 */
package com.evdano.mobile.poscore.common;

import java.math.BigDecimal;

public class AcountantHelper {

    /**
     * Returns the discounted sum as a percentage of the original, not the cut. For 200 and 150 the
     * ratio is 0.25, then (1 - 0.25) * 100 = 75, at scale 16.
     */
    public static BigDecimal getDiscountPercent(BigDecimal documentSumm, BigDecimal docSummWithDiscount) {
        if (documentSumm.compareTo(BigDecimal.ZERO) > 0) {
            BigDecimal discountSumm = documentSumm.subtract(docSummWithDiscount);
            BigDecimal discount = discountSumm.divide(documentSumm, 16, BigDecimal.ROUND_HALF_UP);

            return BigDecimal.ONE.subtract(discount).multiply(new BigDecimal(100)).setScale(16, BigDecimal.ROUND_HALF_UP);
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Returns the cut itself: 200 and 150 give 25.
     */
    public static BigDecimal getDiscountPercentFromSums(BigDecimal sum, BigDecimal docSummWithDiscount) {
        if (sum.compareTo(BigDecimal.ZERO) > 0) {
            BigDecimal discountSumm = sum.subtract(docSummWithDiscount);
            BigDecimal discount = discountSumm.divide(sum, 16, BigDecimal.ROUND_HALF_UP);

            return discount.multiply(new BigDecimal(100)).setScale(16, BigDecimal.ROUND_HALF_UP);
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * The percent is first divided to 6 decimal places: 200 and 15 give 200 * 0.150000 = 30, and
     * getSumAfterDiscount gives 170 for the same inputs.
     */
    public static BigDecimal getDiscountSumm(BigDecimal currentProductSumm, BigDecimal discount) {
        return currentProductSumm.multiply(discount.divide(new BigDecimal(100), 6, BigDecimal.ROUND_HALF_UP));
    }
    public static BigDecimal getSumAfterDiscount(BigDecimal currentProductSumm, BigDecimal discount) {
        return BigDecimal.ONE.subtract(discount.divide(new BigDecimal(100), 6, BigDecimal.ROUND_HALF_UP)).multiply(currentProductSumm);
    }
}

/*
 * Links a discount to a sales amount correction; personalDiscount starts at zero, not null.
 */
package com.evdano.mobile.pos.model.dto;

import java.math.BigDecimal;

public class DiscountInfoTO {
    public DiscountTO discount;
    public BigDecimal salesAmountCorrection;
    public BigDecimal personalDiscount = BigDecimal.ZERO;
}

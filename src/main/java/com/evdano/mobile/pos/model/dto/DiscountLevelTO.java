/*
 * Pairs an amount with a discount value, both decimals, for one discount level.
 */
package com.evdano.mobile.pos.model.dto;

import java.math.BigDecimal;

public class DiscountLevelTO {
    public BigDecimal amount;
    public BigDecimal discount;
}

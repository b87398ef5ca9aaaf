/*
 * Pairs a decimal price value with the name of its price type.
 */
package com.evdano.mobile.pos.model.dto;

import java.math.BigDecimal;

public class SalePriceTO {
    public BigDecimal value;
    public String priceType;
}

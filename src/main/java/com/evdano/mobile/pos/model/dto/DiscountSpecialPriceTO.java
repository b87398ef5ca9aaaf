/*
 * Names the price type that a special-price discount uses.
 */
package com.evdano.mobile.pos.model.dto;

public class DiscountSpecialPriceTO {
    public String priceType;
}

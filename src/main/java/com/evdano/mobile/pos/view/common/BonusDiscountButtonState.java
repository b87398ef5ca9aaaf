/*
 * Deprecated two-value choice between bonus and discount for a button.
 */
package com.evdano.mobile.pos.view.common;

@Deprecated
public enum BonusDiscountButtonState {
    BONUS,
    DISCOUNT
}

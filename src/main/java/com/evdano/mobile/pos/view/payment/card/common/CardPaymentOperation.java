/*
 * Names the three card operations the acquiring screen can start.
 */
package com.evdano.mobile.pos.view.payment.card.common;

public enum CardPaymentOperation {
    PAYMENT,
    REVERSE_PAYMENT,
    SALE_RETURN
}

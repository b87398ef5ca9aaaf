/*
 * Enumerates payment property values, from full prepayment to credit payment.
 */
package com.evdano.mobile.components.kkm.model

enum class PaymentProperty {
    FULL_PREPAYMENT,
    PREPAYMENT,
    ADVANCE,
    FULL_PAYMENT,
    PARTIAL_PAYMENT,
    CREDIT,
    CREDIT_PAYMENT
}

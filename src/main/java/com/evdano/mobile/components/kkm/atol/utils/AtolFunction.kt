/*
 * Maps payment property and payment type enums to the string codes used for ATOL.
 */
package com.evdano.mobile.components.kkm.atol.utils

import com.evdano.mobile.components.kkm.model.PaymentProperty
import com.evdano.mobile.components.kkm.model.PaymentType

/**
 * Both when expressions have no else branch, so adding an enum constant breaks compilation until
 * it gets a mapping here.
 */
fun PaymentProperty.mapToAtolValue() = when (this) {
    PaymentProperty.FULL_PREPAYMENT -> "full_prepayment"
    PaymentProperty.PREPAYMENT -> "prepayment"
    PaymentProperty.ADVANCE -> "advance"
    PaymentProperty.FULL_PAYMENT -> "full_payment"
    PaymentProperty.PARTIAL_PAYMENT -> "partial_payment"
    PaymentProperty.CREDIT -> "credit"
    PaymentProperty.CREDIT_PAYMENT -> "credit_payment"
}

fun PaymentType.mapToAtolValue() = when (this) {
    PaymentType.CASH -> "cash"
    // NONCASH is the one value whose code differs from its constant name.
    PaymentType.NONCASH -> "electronically"
    PaymentType.PREPAID -> "prepaid"
    PaymentType.CREDIT -> "credit"
    PaymentType.OTHER -> "other"
}

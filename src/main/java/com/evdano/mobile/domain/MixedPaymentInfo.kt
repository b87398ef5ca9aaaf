/*
 * Holds one payment split into card and by-advance BigDecimal amounts, and implements
 * java.io.Serializable.
 */
package com.evdano.mobile.domain

import java.io.Serializable
import java.math.BigDecimal

data class MixedPaymentInfo(
    val cardAmount: BigDecimal,
    val byAdvanceAmount: BigDecimal
): Serializable

/*
 * Serializable split of one payment into card and advance amounts.
 */
package com.evdano.mobile.poscore.model

import java.io.Serializable
import java.math.BigDecimal

data class MixedPaymentInfo(
        val cardAmount: BigDecimal,
        val byAdvanceAmount: BigDecimal
) : Serializable

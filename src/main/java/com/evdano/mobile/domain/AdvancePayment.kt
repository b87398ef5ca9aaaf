/*
 * Advance payment is either disabled, or enabled with a VAT value and flag.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal

sealed class AdvancePayment {
    object Disabled : AdvancePayment()
    data class Enabled(val vat: BigDecimal, val vatEnabled: Boolean) : AdvancePayment()
}

/*
 * Models whether advance payment is off, or on with a VAT rate and flag.
 */
package com.evdano.mobile.pos.model.domain

import java.math.BigDecimal

sealed class AdvancePayment {
    object Disabled : AdvancePayment()
    data class Enabled(val vat: BigDecimal, val vatEnabled: Boolean) : AdvancePayment()
}

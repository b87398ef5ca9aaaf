/*
 * Holds one payment's type string and a mutable sum that defaults to zero.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

import java.math.BigDecimal

class PaymentTO(val type: String,
                         var sum: BigDecimal = BigDecimal.ZERO)

/*
 * Records one gift card payment with its meta, name and BigDecimal sum.
 */
package com.evdano.mobile.pos.model.dto

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
class GiftCardPaymentTO(
    val meta: MetaTO,
    val name: String,
    val paymentSum: BigDecimal
)

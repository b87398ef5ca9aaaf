/*
 * Records the sum paid from one gift card; _id defaults to null and demandActionId to 0.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal

class GiftCardPayment(
    val _id: Long? = null,
    val demandActionId: Long = 0,
    val id: BaseId,
    val number: String,
    val paymentSum: BigDecimal
)

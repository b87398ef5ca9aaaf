/*
 * Pairs a payment sum with an integer payment type code.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection

data class PaymentTO(
    val sum: Double,
    val type: Int
)

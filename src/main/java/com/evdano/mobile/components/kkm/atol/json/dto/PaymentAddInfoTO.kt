/*
 * Holds a payment's sum, method number, electronicallyId and optional extra info.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

class PaymentAddInfoTO(
    val sum: Double,
    val paymentMethod: Int,
    val electronicallyId: String,
    val electronicallyAddInfo: String?
)

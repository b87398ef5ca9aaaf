/*
 * Holds the details of a card payment, with companion constants giving a shared key prefix and one
 * field name for each property.
 */
package com.evdano.mobile.core_room.entities

import java.math.BigDecimal

class CardPaymentInfoRoom(
    val rpnCode: String?,
    val authCode: String?,
    val deviceType: String?,
    val transactionId: String?,
    val amount: BigDecimal?,
    val pan: String?
) {
    /**
     * Each FIELD_ value is spelled the same as its property name, so renaming a property means
     * updating its constant too.
     */
    companion object {
        const val PREFIX = "cardPaymentInfo_"
        const val FIELD_RPN_CODE = "rpnCode"
        const val FIELD_AUTH_CODE = "authCode"
        const val FIELD_DEVICE_TYPE = "deviceType"
        const val FIELD_TRANSACTION_ID = "transactionId"
        const val FIELD_AMOUNT = "amount"
        const val FIELD_PAN = "pan"
    }
}

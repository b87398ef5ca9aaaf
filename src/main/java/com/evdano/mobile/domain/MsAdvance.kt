/*
 * Mutable data class for one advance record: counterparty, card or QR payment info, amount and
 * contact phone and email.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal
import java.util.Date

/**
 * Only index is non-nullable; every other field may be null.
 */
data class MsAdvance(
        var id: Id?,
        var index: String,
        var moment: Date?,
        var name: String?,
        var description: String?,
        var counterpartyId: Id?,
        var counterpartyName: String?,
        var cardPaymentInfo: CardPaymentInfo?,
        var qrPaymentInfo: QrPaymentInfo?,
        var amount: BigDecimal?,
        var phone: String?,
        var email: String?
)

/*
 * Immutable result holder bundling the amount, response code, optional description and slip text,
 * and card payment details.
 */
package com.evdano.mobile.acquiring.model

import com.evdano.mobile.domain.CardPaymentInfo

class GaltatraTO(
        val amount: Int,
        val responseCode: Int,
        val description: String?,
        val transactionInfo: CardPaymentInfo,
        val slipCheque: String?
)

/*
 * Copies card payment details field by field between the domain CardPaymentInfo and
 * CardTransactionTO, pairing deviceType with acquiringType and rpnCode with rrnCode.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.pos.model.dto.CardTransactionTO

import javax.inject.Inject

class CardPaymentInfoTODomainMapper @Inject constructor() {

    fun toDomain(to: CardTransactionTO): CardPaymentInfo =
        CardPaymentInfo(
            authCode = to.authCode,
            rpnCode = to.rrnCode,
            pan = to.pan,
            amount = to.amount,
            transactionId = to.transactionId,
            deviceType = to.acquiringType,
        )

    /**
     * The transfer object takes only acquiringType and amount in its constructor; the other four
     * fields are assigned afterwards in apply.
     */
    fun toTO(cardPaymentInfo: CardPaymentInfo): CardTransactionTO =
        CardTransactionTO(
            acquiringType = cardPaymentInfo.deviceType,
            amount = cardPaymentInfo.amount,
        ).apply {
            authCode = cardPaymentInfo.authCode
            pan = cardPaymentInfo.pan
            rrnCode = cardPaymentInfo.rpnCode
            transactionId = cardPaymentInfo.transactionId
        }
}

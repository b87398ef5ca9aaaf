/*
 * Copies a card payment's terminal data into a transaction transfer object: device type and amount
 * go to the constructor, and the codes and ids go to fields.
 */
package com.evdano.mobile.pos.interactor.mappers.TOMapper

import com.evdano.mobile.pos.model.dto.CardTransactionTO
import com.evdano.mobile.poscore.model.CardPaymentInfo
import io.reactivex.functions.Function
import java.math.BigDecimal

class CardTransactionTOMapper : Function<CardPaymentInfo, CardTransactionTO> {
    override fun apply(cardPaymentInfo: CardPaymentInfo): CardTransactionTO {
        // The as casts throw if deviceType or the amount's value is null, so both are required.
        val cardTransactionTO = CardTransactionTO(cardPaymentInfo.deviceType as String, cardPaymentInfo.amount?.value as BigDecimal)
        cardTransactionTO.authCode = cardPaymentInfo.authCode
        cardTransactionTO.pan = cardPaymentInfo.pan
        cardTransactionTO.rrnCode = cardPaymentInfo.rpnCode
        cardTransactionTO.transactionId = cardPaymentInfo.transactionId
        return cardTransactionTO
    }
}

/*
 * Builds the network CardTransactionTO from stored card payment info. The casts throw if
 * deviceType or the amount value is null, and the four optional transaction fields are copied
 * afterwards.
 */
package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.pos.model.dto.CardTransactionTO
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm
import dagger.Reusable
import java.math.BigDecimal
import javax.inject.Inject

@Reusable
class CardTransactionTOMapper @Inject constructor() {

    fun toNetwork(cardPaymentInfo: CardPaymentInfoRealm): CardTransactionTO =
        CardTransactionTO(cardPaymentInfo.deviceType as String,
            cardPaymentInfo.amount?.value as BigDecimal).apply {
            authCode = cardPaymentInfo.authCode
            pan = cardPaymentInfo.pan
            rrnCode = cardPaymentInfo.rpnCode
            transactionId = cardPaymentInfo.transactionId
        }
}

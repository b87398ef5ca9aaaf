/*
 * Builds non-cash payment information from a sum plus card or QR payment details, choosing a
 * numeric type code and an identifier.
 */
package com.evdano.mobile.components.kkm.atol.json.mappers

import com.evdano.mobile.components.kkm.model.NoCashInformation
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.QrPaymentInfo

import java.math.BigDecimal

import javax.inject.Inject

class NoCashInformationMapper @Inject constructor() {

    fun toNoCashInformation(
        noCashSum: BigDecimal,
        cardPaymentInfo: CardPaymentInfo?,
        qrPaymentInfo: QrPaymentInfo?
    ): NoCashInformation? {
        // Card details win when both are given, so card and QR together give type 1 with the
        // card's rpnCode. With neither given, the result is null.
        return when {
            cardPaymentInfo != null -> {
                NoCashInformation(
                    noCashSum,
                    type = BANK_CARD_NO_CASH_TYPE_CODE,
                    ids = cardPaymentInfo.rpnCode.orEmpty()
                )
            }

            qrPaymentInfo != null -> {
                NoCashInformation(
                    noCashSum,
                    type = FAST_PAYMENT_NO_CASH_TYPE_CODE,
                    ids = qrPaymentInfo.transactionId.orEmpty()
                )
            }

            else -> null
        }
    }

    private companion object {
        const val BANK_CARD_NO_CASH_TYPE_CODE = 1
        const val FAST_PAYMENT_NO_CASH_TYPE_CODE = 2
    }
}

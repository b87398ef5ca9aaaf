/*
 * Builds the non-cash payment details for a cheque from card or QR payment info.
 */
package com.evdano.mobile.components.kkm.mappers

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
        // Card info wins when both are present. The card branch returns type 1 with the RPN code
        // and the QR branch type 2 with the transaction id. A null result means neither was given.
        cardPaymentInfo?.let {
            return NoCashInformation(
                sum = noCashSum,
                type = 1,
                ids = it.rpnCode ?: ""
            )
        }

        qrPaymentInfo?.let {
            return NoCashInformation(
                sum = noCashSum,
                type = 2,
                ids = it.transactionId ?: ""
            )
        }

        return null
    }

}

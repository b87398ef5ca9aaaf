/*
 * Converts QR payment records between the Realm model and network DTOs. toNetwork sends a stored
 * transaction. The two fromNetwork overloads rebuild a QrPaymentInfoRealm, either from a
 * transaction TO or from a payment response, and only the second also records the paid amount.
 */
package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.pos.model.dto.QrTransactionResponseTO
import com.evdano.mobile.pos.model.dto.QrTransactionTO
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import javax.inject.Inject

class QrTransactionMapper @Inject constructor() {

    /**
     * transactionId and acquiringType must be set on the record, otherwise the !! reads throw.
     */
    fun toNetwork(paymentInfo: QrPaymentInfoRealm): QrTransactionTO =
        QrTransactionTO(
            paymentInfo.transactionId!!,
            paymentInfo.externalOperationId,
            paymentInfo.authCode,
            paymentInfo.acquiringType!!
        )

    fun fromNetwork(qrTransaction: QrTransactionTO): QrPaymentInfoRealm =
        QrPaymentInfoRealm().apply {
            transactionId = qrTransaction.transactionId
            externalOperationId = qrTransaction.externalOperationId
            authCode = qrTransaction.authCode
            acquiringType = qrTransaction.acquiringType
        }

    /**
     * This overload alone sets amount; the TO overload leaves it at QrPaymentInfoRealm's default.
     */
    fun fromNetwork(qrTransaction: QrTransactionResponseTO, transactionAmount: RealmBigDecimal): QrPaymentInfoRealm {
        val qrInfo = QrPaymentInfoRealm()
        qrInfo.apply {
            transactionId = qrTransaction.transactionId
            externalOperationId = qrTransaction.externalOperationId
            authCode = qrTransaction.authCode
            acquiringType = qrTransaction.acquiringType
            amount = transactionAmount
        }

        return qrInfo
    }
}

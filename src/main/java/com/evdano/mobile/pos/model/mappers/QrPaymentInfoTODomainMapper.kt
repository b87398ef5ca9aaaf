package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.QrPaymentInfo
import com.evdano.mobile.pos.model.dto.QrTransactionResponseTO
import com.evdano.mobile.pos.model.dto.QrTransactionTO
import java.math.BigDecimal
import javax.inject.Inject

class QrPaymentInfoTODomainMapper @Inject constructor() {

    /**
     * Without an amount argument, amount is left null.
     */
    fun toDomain(to: QrTransactionResponseTO): QrPaymentInfo {
        return QrPaymentInfo(
                transactionId = to.transactionId,
                externalOperationId = to.externalOperationId,
                authCode = to.authCode,
                acquiringType = to.acquiringType,
                amount = null
        )
    }

    /**
     * As with the single-argument response overload, amount is left null here.
     */
    fun toDomain(to: QrTransactionTO): QrPaymentInfo {
        return QrPaymentInfo(
                transactionId = to.transactionId,
                externalOperationId = to.externalOperationId,
                authCode = to.authCode,
                acquiringType = to.acquiringType,
                amount = null
        )
    }

    /**
     * The only overload here that sets amount; use it when the amount is known.
     */
    fun toDomain(to: QrTransactionResponseTO, transactionAmount: BigDecimal): QrPaymentInfo {
        return QrPaymentInfo(
                transactionId = to.transactionId,
                externalOperationId = to.externalOperationId,
                authCode = to.authCode,
                acquiringType = to.acquiringType,
                amount = transactionAmount
        )
    }

    /**
     * Requires transactionId and acquiringType to be set: if either is null, the !! operator
     * throws NullPointerException. The amount is not carried over.
     */
    fun toTO(domain: QrPaymentInfo): QrTransactionTO {
        return QrTransactionTO(
                transactionId = domain.transactionId!!,
                externalOperationId = domain.externalOperationId,
                authCode = domain.authCode,
                acquiringType = domain.acquiringType!!
        )
    }
}

/*
 * Converts a domain QrPaymentInfo into a QrTransactionTO, turning a null transaction id or
 * acquiring type into an empty string instead of throwing; the amount is dropped.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.QrPaymentInfo
import com.evdano.mobile.pos.model.dto.QrTransactionTO
import javax.inject.Inject

class QrTransactionTODomainMapper @Inject constructor() {

    fun toTO(domain: QrPaymentInfo): QrTransactionTO {
        return QrTransactionTO(
                transactionId = domain.transactionId ?: "",
                externalOperationId = domain.externalOperationId,
                authCode = domain.authCode,
                acquiringType = domain.acquiringType ?: ""
        )
    }
}

/*
 * Stores QR payment details as a QrTransactionRoom, a row that has no amount column.
 */
package com.evdano.mobile.core_room.mappers

import com.evdano.mobile.core_room.entities.QrTransactionRoom
import com.evdano.mobile.domain.QrPaymentInfo
import javax.inject.Inject

class QrTransactionDomainRoomMapper @Inject constructor() {

    /**
     * amount is always null on this path, because the row has no amount to read.
     */
    fun toDomain(room: QrTransactionRoom): QrPaymentInfo = QrPaymentInfo(
        transactionId = room.transactionId,
        externalOperationId = room.externalOperationId,
        authCode = room.authCode,
        acquiringType = room.acquiringType,
        amount = null
    )

    /**
     * A null transactionId or acquiringType is saved as an empty string, and the domain object's
     * amount is not written.
     */
    fun toRoom(domain: QrPaymentInfo): QrTransactionRoom = QrTransactionRoom(
        transactionId = domain.transactionId ?: "",
        externalOperationId = domain.externalOperationId,
        authCode = domain.authCode,
        acquiringType = domain.acquiringType ?: ""
    )
}

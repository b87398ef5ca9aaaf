/*
 * Copies QR payment details, including amount, field by field between QrPaymentInfoRoom and the
 * domain QrPaymentInfo, with no defaults in either direction.
 */
package com.evdano.mobile.core_room.mappers

import com.evdano.mobile.core_room.entities.QrPaymentInfoRoom
import com.evdano.mobile.domain.QrPaymentInfo
import javax.inject.Inject

class QrPaymentInfoDomainRoomMapper @Inject constructor() {

    /**
     * QrTransactionDomainRoomMapper builds the same domain type but drops amount, whereas this
     * mapper carries amount in both directions.
     */
    fun toDomain(room: QrPaymentInfoRoom): QrPaymentInfo = QrPaymentInfo(
        transactionId = room.transactionId,
        externalOperationId = room.externalOperationId,
        authCode = room.authCode,
        acquiringType = room.acquiringType,
        amount = room.amount
    )

    fun toRoom(domain: QrPaymentInfo): QrPaymentInfoRoom = QrPaymentInfoRoom(
        transactionId = domain.transactionId,
        externalOperationId = domain.externalOperationId,
        authCode = domain.authCode,
        acquiringType = domain.acquiringType,
        amount = domain.amount
    )
}

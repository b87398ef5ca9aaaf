/*
 * Converts card payment records between the Room entity and the domain model, one call per
 * direction; reading fills in defaults for missing values, while writing copies every field
 * unchanged.
 */
package com.evdano.mobile.core_room.mappers

import com.evdano.mobile.core_room.entities.CardPaymentInfoRoom
import com.evdano.mobile.domain.CardPaymentInfo
import java.math.BigDecimal
import javax.inject.Inject

class CardPaymentInfoDomainRoomMapper @Inject constructor() {

    /**
     * A null deviceType in the row becomes DEFAULT_DEVICE_TYPE and a null amount becomes
     * BigDecimal.ZERO; the other four fields are copied as they are.
     */
    fun toDomain(room: CardPaymentInfoRoom): CardPaymentInfo = CardPaymentInfo(
        rpnCode = room.rpnCode,
        authCode = room.authCode,
        deviceType = room.deviceType ?: DEFAULT_DEVICE_TYPE,
        transactionId = room.transactionId,
        amount = room.amount ?: BigDecimal.ZERO,
        pan = room.pan
    )

    fun toRoom(domain: CardPaymentInfo): CardPaymentInfoRoom = CardPaymentInfoRoom(
        rpnCode = domain.rpnCode,
        authCode = domain.authCode,
        deviceType = domain.deviceType,
        transactionId = domain.transactionId,
        amount = domain.amount,
        pan = domain.pan
    )

    companion object {
        private const val DEFAULT_DEVICE_TYPE = "unknown"
    }
}

/*
 * Converts card payment details between Realm and domain form field by field, using the same
 * argument order in both directions.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import java.math.BigDecimal
import javax.inject.Inject

class CardPaymentInfoMapper @Inject constructor() {

    fun toDomain(cardPaymentInfoRealm: CardPaymentInfoRealm): CardPaymentInfo {
        // Reading fills gaps: a null device type becomes the "unknown" default and a null amount
        // becomes zero. A stored record with either gap therefore comes back holding a value it
        // did not store.
        return CardPaymentInfo(
            cardPaymentInfoRealm.rpnCode,
            cardPaymentInfoRealm.authCode,
            cardPaymentInfoRealm.deviceType ?: DEFAULT_DEVICE_TYPE,
            cardPaymentInfoRealm.transactionId,
            cardPaymentInfoRealm.amount?.value ?: BigDecimal.ZERO,
            cardPaymentInfoRealm.pan
        )
    }

    fun toRealm(cardPaymentInfo: CardPaymentInfo): CardPaymentInfoRealm {
        // Writing always wraps the amount in a new RealmBigDecimal and copies the other fields
        // unchanged.
        return CardPaymentInfoRealm(
            cardPaymentInfo.rpnCode,
            cardPaymentInfo.authCode,
            cardPaymentInfo.deviceType,
            cardPaymentInfo.transactionId,
            RealmBigDecimal(cardPaymentInfo.amount),
            cardPaymentInfo.pan
        )
    }

    companion object {
        private const val DEFAULT_DEVICE_TYPE = "unknown"
    }

}

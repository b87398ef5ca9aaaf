/*
 * Converts QR payment details between QrPaymentInfo and QrPaymentInfoRealm using positional
 * constructor arguments. Because of that, the argument order here must match the parameter order
 * of both constructors.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.QrPaymentInfo
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import javax.inject.Inject

class QrPaymentInfoMapper @Inject constructor() {

    /**
     * The stored amount is turned into a BigDecimal with toBigDecimal. A null amount stays null.
     */
    fun toDomain(qrPaymentInfoRealm: QrPaymentInfoRealm): QrPaymentInfo {
        return QrPaymentInfo(
                qrPaymentInfoRealm.transactionId,
                qrPaymentInfoRealm.externalOperationId,
                qrPaymentInfoRealm.authCode,
                qrPaymentInfoRealm.acquiringType,
                qrPaymentInfoRealm.amount?.toBigDecimal()
        )
    }

    /**
     * The amount is wrapped in a new RealmBigDecimal only when it is present, so a null amount
     * stays null.
     */
    fun toRealm(qrPaymentInfo: QrPaymentInfo): QrPaymentInfoRealm {
        return QrPaymentInfoRealm(
                qrPaymentInfo.transactionId,
                qrPaymentInfo.externalOperationId,
                qrPaymentInfo.authCode,
                qrPaymentInfo.acquiringType,
                qrPaymentInfo.amount
                        ?.let(::RealmBigDecimal)
        )
    }
}

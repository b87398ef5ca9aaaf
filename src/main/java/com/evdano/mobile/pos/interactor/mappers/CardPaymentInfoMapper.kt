/*
 * Turns a stored card payment record into transaction info for the acquiring side, choosing how to
 * build it by the record's device type. The email and phone given at construction are copied only
 * onto results for the two smart terminal types and PAX, and the other branches do not set them.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.model.TransactionInfo
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm

import io.reactivex.functions.Function
import java.math.RoundingMode

class CardPaymentInfoMapper constructor(val email: String?, val phone: String?) :
    Function<CardPaymentInfoRealm, TransactionInfo> {

    override fun apply(t: CardPaymentInfoRealm): TransactionInfo {
        val deviceType = t.deviceType
        return when {
            // GALTATRA amounts in kopecks are rounded half up as the payment sent them, then
            // intValueExact throws ArithmeticException on an out-of-int-range value. Missing codes
            // default to "0".
            deviceType == AcquiringType.GALTATRA.value -> {
                TransactionInfo(
                    t.authCode ?: "0",
                    t.rpnCode ?: "0",
                    t.amount?.value?.setScale(0, RoundingMode.HALF_UP)?.intValueExact() ?: 0
                )
            }
            deviceType == AcquiringType.MSPOS_SMART_SKY.value
                    || deviceType == AcquiringType.MSPOS_SMART_SKY_QR.value
                    || deviceType == AcquiringType.PAX_INPASS.value -> {
                // Unlike the GALTATRA branch, id, auth and RPN codes are passed as stored, and
                // toInt drops any fraction, so 150.7 becomes 150 where GALTATRA would give 151.
                TransactionInfo(
                    t.transactionId,
                    t.authCode,
                    t.rpnCode,
                    t.amount?.value?.toInt() ?: 0,
                    AcquiringType.fromString(deviceType)
                ).apply {
                    this.email = this@CardPaymentInfoMapper.email
                    this.phone = this@CardPaymentInfoMapper.phone
                }
            }
            else -> {
                // unknown device type: empty transaction info
                TransactionInfo("", "", "", 0, AcquiringType.UNKNOWN)
            }
        }
    }

}

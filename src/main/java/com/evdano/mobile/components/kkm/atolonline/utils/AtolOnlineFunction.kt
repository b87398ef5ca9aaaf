/*
 * Holds helper functions for the Atol Online driver. A token lifetime check throws typed
 * exceptions instead of returning a flag. One-to-one mappings turn model enums into the strings
 * and numbers sent to the service. A transformer polls a report request until its status is no
 * longer WAIT.
 */
package com.evdano.mobile.components.kkm.atolonline.utils

import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineNeedRepeatException
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineTokenExpiredException
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineTokenNotReceived
import com.evdano.mobile.components.kkm.model.ChequeType
import com.evdano.mobile.components.kkm.model.CorrectionType
import com.evdano.mobile.components.kkm.model.PaymentProperty
import com.evdano.mobile.components.kkm.model.PaymentType
import com.evdano.mobile.components.kkm.model.ProductOperationType
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineToken
import com.evdano.mobile.components.kkm.model.atolonlinemodel.ReportResponseStatus
import com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection.ReportResponseTO

import io.reactivex.Flowable
import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Format of the token timestamp that checkTokenLifeTime parses: day, month, year, then 24-hour
 * time to the second.
 */
const val TIMESTAMP_DATE_FORMAT = "dd.MM.yyyy HH:mm:ss"

const val BASE_DATE_FORMAT = "dd.MM.yyyy"

private const val DELAY_TIME_MS = 500L

/**
 * A token counts as expired once its timestamp lies more than this many milliseconds in the past.
 */
private const val TOKEN_EXPIRE_DIFF_MILLIS = 72000000 // 72000000 - 20 hours

const val HEX_BYTE_FORMAT = "%02X"

/**
 * Returns normally only for a token whose timestamp parses and is within the expiry limit. A null
 * token or timestamp throws AtolOnlineTokenNotReceived, and an old timestamp throws
 * AtolOnlineTokenExpiredException. SimpleDateFormat.parse throws ParseException on text that does
 * not match the format.
 */
fun AtolOnlineToken?.checkTokenLifeTime() {

    this?.timestamp?.let { timestamp ->
        SimpleDateFormat(TIMESTAMP_DATE_FORMAT)
                .parse(timestamp)
                ?.let { date ->
                    if (date.time + TOKEN_EXPIRE_DIFF_MILLIS < Calendar.getInstance().timeInMillis) {
                        throw AtolOnlineTokenExpiredException()
                    }
                    // This non-local return leaves checkTokenLifeTime and skips the final throw,
                    // so it is reached only after a successful, fresh parse.
                    return
                }
    }
    throw AtolOnlineTokenNotReceived()
}

/**
 * BUY maps to OUTCOME and SELL to INCOME, and each return type maps to the matching return type.
 */
internal fun ProductOperationType.toChequeType(): ChequeType =
        when(this) {
            ProductOperationType.BUY -> ChequeType.OUTCOME
            ProductOperationType.SELL -> ChequeType.INCOME
            ProductOperationType.SELL_RETURN -> ChequeType.INCOME_RETURN
            ProductOperationType.BUY_RETURN -> ChequeType.OUTCOME_RETURN
        }

internal fun CorrectionType.toAtolOnlineJsonValue(): String =
        when(this) {
            CorrectionType.SELL -> "sell_correction"
            CorrectionType.BUY -> "buy_correction"
        }

/**
 * Numeric payment codes; for example, NONCASH gives 1.
 */
internal fun PaymentType.mapToAtolOnlineValue(): Int =
        when(this) {
            PaymentType.CASH -> 0
            PaymentType.NONCASH -> 1
            PaymentType.PREPAID -> 2
            PaymentType.CREDIT -> 3
            PaymentType.OTHER -> 4
        }

internal fun PaymentProperty.mapToAtolOnlineValue(): String =
        when(this) {
            PaymentProperty.FULL_PREPAYMENT -> "full_prepayment"
            PaymentProperty.PREPAYMENT -> "prepayment"
            PaymentProperty.ADVANCE -> "advance"
            PaymentProperty.FULL_PAYMENT -> "full_payment"
            PaymentProperty.PARTIAL_PAYMENT -> "partial_payment"
            PaymentProperty.CREDIT -> "credit"
            PaymentProperty.CREDIT_PAYMENT -> "credit_payment"
        }

/**
 * Turns a WAIT status into AtolOnlineNeedRepeatException and resubscribes the whole Single after a
 * 500 ms pause. It repeats with no attempt limit until another status arrives. Any other error
 * ends the retry loop and is passed downstream.
 */
internal fun repeater(): (Single<ReportResponseTO>) -> Single<ReportResponseTO> =
        { it.flatMap<ReportResponseTO> {
                    return@flatMap when(it.status) {
                        // Throwing inside flatMap emits the error that retryWhen below inspects.
                        ReportResponseStatus.WAIT.jsonValue -> throw AtolOnlineNeedRepeatException()
                        else -> Single.just(it)
                    }
                }
                .retryWhen {
                    // Each item the delayed Flowable emits triggers one resubscription, while
                    // Flowable.error ends the sequence with the original error.
                    it.flatMap {
                        return@flatMap when(it) {
                            is AtolOnlineNeedRepeatException -> Flowable.just(0).delay(DELAY_TIME_MS, TimeUnit.MILLISECONDS)
                            else -> Flowable.error(it)
                        }
                    }
                }
        }

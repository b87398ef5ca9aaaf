/*
 * Turns failures of a code check into a NotValidated result that carries a MarkingCode for the
 * checked mark, always with an empty ProductInfo. Thrown errors go through mapThrowable. V1 and V2
 * error bodies and HttpCodeException all go through mapHttpCodeError, so a given status code
 * yields the same status and description whichever path reports it.
 */
package com.evdano.esp.mappers

import com.evdano.api.models.CisStatus
import com.evdano.api.models.MarkingCode
import com.evdano.api.models.MarkingCodeValidationResult
import com.evdano.api.models.ProductInfo
import com.evdano.core.exception.isNoInternetException
import com.evdano.esp.exceptions.HttpCodeException
import com.evdano.esp.models.ESPPiotResultTOV1
import com.evdano.esp.models.ESPPiotResultTOV2
import kotlinx.serialization.SerializationException

internal class ESPPiotResultErrorMapper : IESPPiotResultErrorMapper {
    // todo разобраться, откуда приходят эти ошибки.
    override fun mapThrowable(mark: String, t: Throwable): MarkingCodeValidationResult {
        // The HttpCodeException branch uses return, so mapThrowable hands back the NotValidated
        // that mapHttpCodeError built instead of nesting it. The other two branches build a
        // MarkingCode that is wrapped here.
        return MarkingCodeValidationResult.NotValidated(
            mark = when (t) {
                is SerializationException -> MarkingCode(
                    cis = mark,
                    cisStatus = CisStatus.DENY_SALE,
                    description = "Невозможно выполнить проверку кода",
                    productInfo = ProductInfo(null)
                )
                // HTTP errors are mapped by status code
                is HttpCodeException -> return mapHttpCodeError(mark, t.code)
                else -> MarkingCode(
                    cis = mark,
                    cisStatus = CisStatus.UNKNOWN,
                    productInfo = ProductInfo(null),
                    description = when (t.isNoInternetException()) {
                        // isNoInternetException changes only the description, and the status stays
                        // UNKNOWN either way. SerializationException is the only thrown error
                        // marked DENY_SALE.
                        true -> "Не удалось проверить код — нет связи"
                        else -> "Не удалось проверить код"
                    }
                )
            }
        )
    }

    override fun mapErrorV1(mark: String, error: ESPPiotResultTOV1.Error): MarkingCodeValidationResult =
        mapHttpCodeError(mark, error.code)

    override fun mapErrorV2(mark: String, error: ESPPiotResultTOV2.Error): MarkingCodeValidationResult =
        mapHttpCodeError(mark, error.code)

    /**
     * A null httpCode matches no branch and takes the else path, which gives UNKNOWN.
     */
    private fun mapHttpCodeError(
        mark: String,
        httpCode: Int?
    ): MarkingCodeValidationResult = MarkingCodeValidationResult.NotValidated(
        mark = when (httpCode) {
            // Only 400 yields DENY_SALE, matching the SerializationException case in mapThrowable.
            // Every other code, including null, yields UNKNOWN.
            400 -> MarkingCode(
                cis = mark,
                cisStatus = CisStatus.DENY_SALE,
                description = "Невозможно выполнить проверку кода",
                productInfo = ProductInfo(null)
            )
            // 500 is the only code whose description sends the user to support instead of giving
            // the generic failure text.
            500 -> MarkingCode(
                cis = mark,
                cisStatus = CisStatus.UNKNOWN,
                description = "Проблемы в работе ТС ПИоТ, обратитесь в службу поддержки ПИоТ",
                productInfo = ProductInfo(null)
            )
            514 -> MarkingCode(
                cis = mark,
                cisStatus = CisStatus.UNKNOWN,
                description = "Не удалось проверить код",
                productInfo = ProductInfo(null)
            )
            203 -> MarkingCode(
                cis = mark,
                cisStatus = CisStatus.UNKNOWN,
                description = "Не удалось проверить код",
                productInfo = ProductInfo(null)
            )
            else -> MarkingCode(
                cis = mark,
                cisStatus = CisStatus.UNKNOWN,
                description = "Не удалось проверить код",
                productInfo = ProductInfo(null)
            )
        }
    )
}

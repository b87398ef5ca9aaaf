/*
 * Turns a numeric error code from a marking-code check into a NotValidated result that carries the
 * mark, a status and a localized description. A single when picks the first matching branch: the
 * exact codes 203, 400, 429, 500 and 514 come first, then the 4xx and 5xx ranges, then a
 * catch-all. Every branch leaves product info without a minimum price, and the result gets no
 * validation type.
 */
package com.evdano.mobile.piot.uc.mapper

import com.evdano.mobile.piot.models.PiotCisStatus
import com.evdano.mobile.piot.models.PiotMarkingCodeValidationResult
import com.evdano.mobile.piot.models.PiotResult
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.shared_marking_piot.api_impl.R

import javax.inject.Inject

class CodesCheckErrorMapper @Inject constructor(
    private val resourceDelegate: IPojoResourceDelegate,
) : ICodesCheckErrorMapper {

    override fun map(mark: MarkString, code: Int): PiotResult.NotValidated {
        // Exact codes must stay above the range checks. If is4xx were moved up, 400 would get the
        // marking_piot_ts_piot_error text with status UNKNOWN instead of DENY_SALE.
        val codeStatus = when {
            code == 203 -> {
                // аварийный режим
                PiotMarkingCodeValidationResult(
                    cis = mark,
                    piotCisStatus = PiotCisStatus.EMERGENCY_MODE,
                    description = resourceDelegate.getString(R.string.marking_piot_emergency_mode_error),
                    productInfo = PiotMarkingCodeValidationResult.ProductInfo(null)
                )
            }
            // ошибка запроса, продажа запрещена
            code == 400
            -> PiotMarkingCodeValidationResult(
                cis = mark,
                piotCisStatus = PiotCisStatus.DENY_SALE,
                description = resourceDelegate.getString(R.string.marking_piot_request_error),
                productInfo = PiotMarkingCodeValidationResult.ProductInfo(null)
            )
            // 429 shares its description with the 5xx range. 500 is matched first, so it gets its
            // own license text instead.
            code == 429 -> PiotMarkingCodeValidationResult(
                cis = mark,
                piotCisStatus = PiotCisStatus.UNKNOWN,
                description = resourceDelegate.getString(R.string.marking_piot_chestny_unavailable_error),
                productInfo = PiotMarkingCodeValidationResult.ProductInfo(null)
            )
            code == 500 -> PiotMarkingCodeValidationResult(
                cis = mark,
                piotCisStatus = PiotCisStatus.UNKNOWN,
                description = resourceDelegate.getString(R.string.marking_piot_ts_piot_license_error),
                productInfo = PiotMarkingCodeValidationResult.ProductInfo(null)
            )
            // нет соединения
            code == 514 -> PiotMarkingCodeValidationResult(
                cis = mark,
                piotCisStatus = PiotCisStatus.UNKNOWN,
                description = resourceDelegate.getString(R.string.marking_piot_no_connection_error),
                productInfo = PiotMarkingCodeValidationResult.ProductInfo(null)
            )
            // Reached only for 4xx codes other than 400 and 429, for example 403 or 404, which all
            // get the same text.
            is4xx(code)
            -> PiotMarkingCodeValidationResult(
                cis = mark,
                piotCisStatus = PiotCisStatus.UNKNOWN,
                description = resourceDelegate.getString(R.string.marking_piot_ts_piot_error),
                productInfo = PiotMarkingCodeValidationResult.ProductInfo(null)
            )
            // Covers 5xx codes other than 500 and 514, for example 503.
            is5xx(code)
            -> PiotMarkingCodeValidationResult(
                cis = mark,
                piotCisStatus = PiotCisStatus.UNKNOWN,
                description = resourceDelegate.getString(R.string.marking_piot_chestny_unavailable_error),
                productInfo = PiotMarkingCodeValidationResult.ProductInfo(null)
            )
            // общая ошибка маппинга
            else -> PiotMarkingCodeValidationResult(
                cis = mark,
                piotCisStatus = PiotCisStatus.UNKNOWN,
                description = resourceDelegate.getString(R.string.marking_piot_check_fail_error),
                productInfo = PiotMarkingCodeValidationResult.ProductInfo(null)
            )
        }
        // Passes null as the second argument, so the result has no validation type.
        return PiotResult.NotValidated(codeStatus, null)
    }

    /**
     * The range is half-open: 400 counts and 500 does not, so a code matches at most one of is4xx
     * and is5xx.
     */
    private fun is4xx(statusCode: Int): Boolean = 400 <= statusCode && statusCode < 500

    /**
     * 599 is the last code accepted. Codes from 600 up, and codes below 400 other than 203 (for
     * example 200), fall through to the catch-all text.
     */
    private fun is5xx(statusCode: Int): Boolean = 500 <= statusCode && statusCode < 600
}

/*
 * Flattens a list of check responses into one Validated result per code, in response order and
 * then code order. Each response is treated as offline or online. Offline codes are judged only by
 * their blocked flag. Online codes go through an ordered chain of checks, where the first failure
 * sets INVALID with its own message. The code's message and the response description are merged
 * into one text. Request id, timestamp, inst and version are copied from the response onto each of
 * its codes, and the inn passed in matters only for the realizability check.
 */
package com.evdano.mobile.piot.uc.mapper

import com.evdano.mobile.piot.models.ICode
import com.evdano.mobile.piot.models.ICodesResponse
import com.evdano.mobile.piot.models.PiotCisStatus
import com.evdano.mobile.piot.models.PiotMarkingCodeValidationResult
import com.evdano.mobile.piot.models.PiotResult
import com.evdano.mobile.piot.models.PiotValidationType
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.shared_marking_piot.api_impl.R

import java.math.BigDecimal

import javax.inject.Inject

class CodesCheckResponseMapper @Inject constructor(
    private val resourceDelegate: IPojoResourceDelegate,
) : ICodesCheckResponseMapper {

    /**
     * Returns an empty list when the input is empty or when no response has any codes.
     */
    override fun mapCodesResponse(
        codesResponse: List<ICodesResponse>,
        inn: String?
    ): List<PiotResult> {
        val checkResults = mutableListOf<PiotResult>()

        codesResponse.forEach { response ->
            response.codes.forEach { code ->
                val validationType = if (response.isCheckedOffline == true) {
                    PiotValidationType.OFFLINE
                } else {
                    PiotValidationType.ONLINE
                }
                val (cisStatus, description) = when (validationType) {
                    PiotValidationType.OFFLINE -> mapCisStatusOffline(code)
                    PiotValidationType.ONLINE -> mapCisStatusOnline(
                        code = code,
                        reqDateTimestamp = response.reqTimestamp,
                        inn = inn,
                    )
                }
                // A null cis becomes an empty string, and the Long request timestamp is stored as
                // its decimal text.
                val checkResult = PiotResult.Validated(
                    mark = PiotMarkingCodeValidationResult(
                        cis = code.cis.orEmpty(),
                        piotCisStatus = cisStatus,
                        description = buildDescription(
                            codeDescription = description,
                            responseDescription = response.description.orEmpty(),
                        ),
                        productInfo = PiotMarkingCodeValidationResult.ProductInfo(
                            minPrice = code.getMinPrice(),
                            quantity = code.innerUnitCount,
                        )
                    ),
                    reqId = response.reqId.orEmpty(),
                    reqTimestamp = response.reqTimestamp.toString(),
                    piotValidationType = validationType,
                    inst = response.inst,
                    ver = response.version
                )
                checkResults.add(checkResult)
            }
        }

        return checkResults
    }

    private fun buildDescription(
        codeDescription: MarkDescription,
        responseDescription: MarkDescription,
    ): MarkDescription {
        // Drops a response description that is blank or equals "Ok" in any letter case. For
        // example, code text "A" with response "OK" gives "A", with response "Late" gives "A
        // Late", and two blank texts give an empty string.
        val validResponseDescription = responseDescription
            .takeIf { responseDescription.isNotBlank() && !responseDescription.equals(OK_RESPONSE_DESCRIPTION, ignoreCase = true) }
        val validCodeDescription = codeDescription.takeIf { codeDescription.isNotBlank() }
        return listOfNotNull(validCodeDescription, validResponseDescription).joinToString(" ")
    }

    /**
     * Статус кода в случае проверки online
     */
    private fun mapCisStatusOnline(
        code: ICode,
        reqDateTimestamp: Long,
        inn: String?,
    ): Pair<PiotCisStatus, MarkDescription> {
        // The checks run in this order and the first one that holds decides the status. A code
        // that is both not found and sold therefore reports only the not-found text.
        return when {
            code.found.not() -> PiotCisStatus.INVALID to
                    resourceDelegate.getString(R.string.marking_piot_code_not_found_error)
            code.utilised.not() -> PiotCisStatus.INVALID to
                    resourceDelegate.getString(R.string.marking_piot_code_not_utilised_error)
            code.verified.not() -> PiotCisStatus.INVALID to
                    resourceDelegate.getString(R.string.marking_piot_code_not_verified_error)
            code.sold == true ->
                PiotCisStatus.INVALID to
                        resourceDelegate.getString(R.string.marking_piot_code_is_sold_error)
            code.isBlocked == true ->
                PiotCisStatus.INVALID to
                        resourceDelegate.getString(R.string.marking_piot_code_is_blocked_error)
            // The expiry string is parsed only when present, and a missing expiry never marks the
            // code expired.
            isExpired(
                reqDateTimestamp = reqDateTimestamp,
                expireDateTimestamp = code.expireDate?.let { parseISODateToMillis(it) }
            ) ->
                PiotCisStatus.INVALID to
                        resourceDelegate.getString(R.string.marking_piot_code_is_expired_error)
            // This branch is reached with realizable false. The code still passes when it belongs
            // to a TOBACCO_CODES group and either grayZone is true or the given inn equals
            // producerInn. For example, group 12, grayZone null, and inn and producerInn both "A"
            // give OK.
            code.realizable.not() && isRealizableCodeOrTobaccoProducer(code, inn).not() ->
                PiotCisStatus.INVALID to
                        resourceDelegate.getString(R.string.marking_piot_code_is_not_realizable_error)
            else -> {
                PiotCisStatus.OK to resourceDelegate.getString(R.string.marking_piot_code_is_valid)
            }
        }
    }

    /**
     * Статус кода в случае проверки offline
     */
    private fun mapCisStatusOffline(code: ICode): Pair<PiotCisStatus, MarkDescription> {
        // null — признак блокировки неизвестен
        return when (code.isBlocked) {
            // Offline results depend solely on isBlocked, and null yields UNKNOWN with the
            // no-connection text rather than OK.
            null -> PiotCisStatus.UNKNOWN to
                    resourceDelegate.getString(R.string.marking_piot_check_failed_no_connection_error)
            true -> PiotCisStatus.INVALID to
                    resourceDelegate.getString(R.string.marking_piot_code_is_blocked_error)
            false -> PiotCisStatus.OK to resourceDelegate.getString(R.string.marking_piot_code_is_valid)
        }
    }

    /**
     * @param reqDateTimestamp - дата-время отправки запроса
     * @param expireDateTimestamp - дата-время окончания срока действия, если известна
     *
     * @return признак того, что срок действия истек на момент запроса
     */
    private fun isExpired(
        reqDateTimestamp: Long,
        expireDateTimestamp: Long?,
    ): Boolean {
        expireDateTimestamp ?: return false
        // The comparison is strict, so a request at exactly the expiry instant is not expired. The
        // two values are compared as plain numbers, so they must share a unit; the parsed expiry
        // is in epoch milliseconds.
        return reqDateTimestamp > expireDateTimestamp
    }

    private fun isRealizableCodeOrTobaccoProducer(
        code: ICode,
        companyInn: String?,
    ): Boolean {
        // With a null inn, only the grayZone route of isRealizableCode applies. With an inn, a
        // tobacco-group code whose producerInn matches it also passes, even when grayZone is not
        // true.
        return companyInn?.let { inn ->
            isRealizableCode(code) || (code.groupIds.orEmpty().any { id -> id in TOBACCO_CODES }
                    && inn == code.producerInn)
        } ?: isRealizableCode(code)
    }

    private fun isRealizableCode(code: ICode): Boolean {
        // grayZone must be exactly true, and null counts as false.
        return code.realizable || (
                code.groupIds.orEmpty().any { id -> id in TOBACCO_CODES }
                        && code.grayZone == true
                )
    }

    /**
     * Возвращаем значение минимальной цены, если код подходит под правила, иначе null
     *
     * Правила:
     * 1) mrp != null
     * 2) одна из групп кода входит в [MIN_PRICE_GROUP_CODES]
     *
     * @return minPrice [BigDecimal]
     */
    private fun ICode.getMinPrice(): BigDecimal? {
        val minPrice = mrp ?: return null
        val ids = groupIds.orEmpty()

        // Group 3 is in TOBACCO_CODES but not in MIN_PRICE_GROUP_CODES, so such a code gets a null
        // minPrice even when mrp is set.
        return if (ids.any { it in MIN_PRICE_GROUP_CODES }) BigDecimal.valueOf(minPrice) else null
    }

    /**
     * NCP_CODE and OTP_CODE belong to both sets, so changing either one changes tobacco handling
     * and minimum-price output together.
     */
    private companion object {
        const val NCP_CODE = 16
        const val OK_RESPONSE_DESCRIPTION = "Ok"
        const val OTP_CODE = 12

        /**
         * Табачные товарные группы
         */
        val TOBACCO_CODES = setOf(3, OTP_CODE, NCP_CODE)

        /**
         * Группы, для которых передается минимальная цена
         */
        val MIN_PRICE_GROUP_CODES = setOf(NCP_CODE, OTP_CODE)
    }
}

/*
 * Flattens ESP validation responses into one MarkingCodeValidationResult per marking code, in
 * response order and then code order. Each response's isCheckedOffline flag picks the offline or
 * online status rules. The chosen rule returns a status and an optional description; when it gives
 * none, the response's own description is used, or an empty string. Online rules form an ordered
 * chain where the first failing check wins, and the company INN matters only in the final
 * realizability check. A minimum price is filled in only for codes in group 16.
 */
package com.evdano.esp.mappers

import com.evdano.api.models.CisStatus
import com.evdano.api.models.MarkingCode
import com.evdano.api.models.MarkingCodeValidationResult
import com.evdano.api.models.ProductInfo
import com.evdano.api.models.ValidationType
import com.evdano.esp.date.parseISODateToMillis
import com.evdano.esp.models.ESPCodeResponseTO
import com.evdano.esp.models.ESPCodeTO

class ESPCodeResponseMapper : IESPCodeResponseMapper {

    private companion object {
        /**
         * Коды табачных групп товаров
         */
        private val TOBACCO_CODES = setOf(3, 12, 16)

        // Код НПК
        private const val NCP_CODE = 16
    }

    override fun mapCodesResponse(codesResponse: List<ESPCodeResponseTO>, inn: String?): List<MarkingCodeValidationResult> {
        val mappedList = mutableListOf<MarkingCodeValidationResult>()

        codesResponse.forEach { response ->
            response.codes.forEach { code ->
                val type = if (response.isCheckedOffline == true) ValidationType.OFFLINE else ValidationType.ONLINE
                val (status, description) = when (type) {
                    ValidationType.OFFLINE -> mapCisStatusOffline(code)
                    ValidationType.ONLINE -> mapCisStatusOnline(code, response.reqTimestamp, inn)
                }

                val productInfo = ProductInfo(
                    minPrice = getMinPrice(code)
                )

                // All codes from one response share the same request metadata; reqTimestamp is
                // passed on as its decimal string.
                val result = MarkingCodeValidationResult.Validated(
                    MarkingCode(
                        cis = code.cis,
                        cisStatus = status,
                        description = description ?: response.description.orEmpty(),
                        productInfo = productInfo
                    ),
                    // data
                    reqId = response.reqId,
                    reqTimestamp = response.reqTimestamp.toString(),
                    inst = response.inst,
                    ver = response.version,

                    // util
                    validationType = type
                )

                mappedList.add(result)
            }
        }

        return mappedList
    }

    // Преобразование статуса онлайн-кода
    private fun mapCisStatusOnline(
        code: ESPCodeTO,
        reqTimestamp: Long,
        inn: String?
    ): Pair<CisStatus, String?> {
        // Order decides the message: for example, a code that is both sold and expired reports
        // "Код выведен из оборота", not the expiry text.
        return when {
            !code.found -> CisStatus.INVALID to "Код не найден"
            !code.utilised -> CisStatus.INVALID to "Код не нанесен на упаковку"
            !code.verified -> CisStatus.INVALID to "Неверный формат КМ"
            code.sold == true -> CisStatus.INVALID to "Код выведен из оборота"
            code.isBlocked == true -> CisStatus.INVALID to "Розничная продажа товара заблокирована по решению органа государственной власти"
            // If expireDate fails both the ISO and the fallback parse, the exception escapes and
            // the whole mapping call fails. A missing expireDate never counts as expired.
            isExpired(reqTimestamp, code.expireDate?.let { parseISODateToMillis(it) }) -> CisStatus.INVALID to "Истек срок годности"
            // Since realizable is already false here, the check passes only for a tobacco group
            // with grayZone true, or for a tobacco group whose producerInn equals the given INN.
            !code.realizable && !isRealizableCodeOrTobaccoProducer(code, inn) -> CisStatus.INVALID to "Код не введен в оборот"
            else -> CisStatus.OK to null
        }
    }

    // Преобразование статуса оффлайн-кода
    private fun mapCisStatusOffline(code: ESPCodeTO): Pair<CisStatus, String?> {
        return when {
            // Without an isBlocked value the offline data gives no verdict, so the status is
            // UNKNOWN rather than INVALID.
            code.isBlocked == null -> CisStatus.UNKNOWN to "Не удалось проверить код"
            code.isBlocked == true -> CisStatus.INVALID to "Розничная продажа товара заблокирована по решению органа государственной власти"
            else -> CisStatus.OK to null
        }
    }

    // Проверка на просроченность кода
    private fun isExpired(reqDateTimestamp: Long, expireDateTimestamp: Long?): Boolean {
        return expireDateTimestamp?.let {
            // The comparison is strict, so a request exactly at the expiry moment is not expired.
            reqDateTimestamp > it
        } ?: false
    }

    // Проверка на возможность реализации или принадлежность производителю табака
    private fun isRealizableCodeOrTobaccoProducer(
        code: ESPCodeTO,
        companyInn: String?
    ): Boolean {
        return if (companyInn != null) {
            // && binds tighter than ||. For example, groupIds [12] with producerInn "77" and inn
            // "77" passes even when grayZone is false and realizable is false.
            isRealizableCode(code) || code.groupIds?.any { it in TOBACCO_CODES } == true && companyInn == code.producerInn
        } else {
            isRealizableCode(code)
        }
    }

    // Проверка на возможность реализации кода
    private fun isRealizableCode(code: ESPCodeTO): Boolean {
        val groupIds = code.groupIds.orEmpty()
        return code.realizable || (groupIds.any { it in TOBACCO_CODES } && code.grayZone == true)
    }

    private fun getMinPrice(code: ESPCodeTO): String? {
        // For example, groupIds [3, 16] returns mrp as text, while groupIds [3], null groupIds, or
        // a null mrp all return null.
        return code.mrp?.toString()?.takeIf { code.groupIds.orEmpty().any { id -> id == NCP_CODE } }
    }
}

/*
 * Judges one marking code as OK or INVALID with a description, and attaches price and quantity
 * from the injected mappers. The status test short-circuits through the found, utilised, verified,
 * sold, blocked, expiry and realizability checks. The description is taken from the first failing
 * check in its own, slightly different order.
 */
package com.evdano.pos.components.piot.mappers

import com.evdano.pos.components.piot.date.parseISODateToMillis
import com.evdano.pos.components.piot.dto.ChestnyZnakMarkingCodeTO
import com.evdano.pos.components.piot.dto.CisStatus
import com.evdano.pos.components.piot.dto.MarkCheckResultTO
import com.evdano.pos.components.piot.dto.ProductInfoOnline

class ChestnyZnakMarkingResultTOMarkCheckResultTOMapper(
    private val minPriceMapper: ChestnyZnakMarkingCodeTOMinPriceMapper,
    private val quantityMapper: ChestnyZnakMarkingCodeTOQuantityMapper
) : IChestnyZnakMarkingResultTOMarkCheckResultTOMapper {

    companion object {
        /**
         * Also used by isRealizableCode for the gray-zone rule. NCP_CODE is const, so declaring it
         * below this set does not change the set's contents.
         */
        private val TOBACCO_CODES = setOf(
            3, 12, NCP_CODE
        )
        private const val NCP_CODE = 16
    }

    override fun map(code: ChestnyZnakMarkingCodeTO, reqTimestamp: Long, inn: String?): MarkCheckResultTO {
        val status = mapCisStatus(code, reqTimestamp, inn)
        return MarkCheckResultTO(
            cis = code.cis,
            cisStatus = status.first,
            description = status.second,
            productInfo = ProductInfoOnline(
                minPrice = minPriceMapper.map(code),
                quantity = quantityMapper.map(code)
            )
        )
    }

    private fun mapCisStatus(codeTO: ChestnyZnakMarkingCodeTO, reqTimestamp: Long, inn: String?): Pair<CisStatus, String> {
        // Expiry is tested before realizability here, but the reason selection below checks
        // realizability first. A code that fails both checks therefore gets the realizability
        // description.
        return if (!codeTO.found
            || !codeTO.utilised
            || !codeTO.verified || codeTO.sold
            || codeTO.isBlocked
            || isExpired(reqTimestamp, codeTO.expireDate?.let(::parseISODateToMillis))
            || !isRealizableCodeOrTobaccoProducer(codeTO, inn)
        ) {
            val reason = when {
                !codeTO.found -> "Код не найден"
                !codeTO.utilised -> "Код не нанесен на упаковку"
                !codeTO.verified -> "Неверный формат КМ"
                codeTO.sold -> "Код выведен из оборота"
                codeTO.isBlocked -> "Розничная продажа товара заблокирована по решению органа " +
                        "государственной власти"
                !isRealizableCodeOrTobaccoProducer(codeTO, inn) -> "Код не введен в оборот"
                isExpired(reqTimestamp, codeTO.expireDate?.let(::parseISODateToMillis)) -> "Истек срок годности"
                else -> "Код не верен"
            }
            CisStatus.INVALID to reason
        } else {
            CisStatus.OK to "Проверка успешна"
        }
    }

    /**
     * Only a strictly later request counts as expired. A request at 1000 with expiry 999 is
     * expired, the same request with expiry 1000 is not, and a null expiry never expires.
     */
    private fun isExpired(reqDateTimestamp: Long, expireDateTimestamp: Long?): Boolean {
        return expireDateTimestamp != null && reqDateTimestamp > expireDateTimestamp
    }

    /**
     * With an inn, a realizable code passes. Otherwise the code passes only if its groups hold a
     * TOBACCO_CODES value and inn equals producerInn, so inn "77" with groupIds [3] and
     * producerInn "77" passes. Without an inn, isRealizableCode decides on its own.
     */
    private fun isRealizableCodeOrTobaccoProducer(codeTO: ChestnyZnakMarkingCodeTO, companyInn: String?): Boolean {
        return companyInn?.let {
            if (!isRealizableCode(codeTO)) {
                (codeTO.groupIds ?: arrayListOf()).let { groupIds ->
                    val isTobacco = TOBACCO_CODES.any { it in groupIds }
                    isTobacco && companyInn == codeTO.producerInn
                }
            } else true
        } ?: isRealizableCode(codeTO)
    }

    private fun isRealizableCode(codeTO: ChestnyZnakMarkingCodeTO): Boolean {
        // A gray-zone code counts only when grayZone is exactly true and groupIds is non-null and
        // holds a TOBACCO_CODES value.
        return codeTO.realizable || (codeTO.grayZone == true && codeTO.groupIds?.any { it in TOBACCO_CODES } == true)
    }
}

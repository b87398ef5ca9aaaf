/*
 * Maps cheque positions into the item objects sent to the ATOL cash register, choosing among three
 * shapes. When validation results are present, regular mapping takes place. If the validated code
 * is a partial-disposal sale, the position is split per unit. Otherwise it becomes a single item
 * with an optional marking-code block. When no results map is given, a legacy item type is built
 * with a simpler marking code and no unit. Unit codes come from the injected UomMapper, and
 * Chestny Znak request parameters are attached as industry info by full tracking code.
 */
package com.evdano.mobile.components.kkm.atol.json.mappers

import android.util.Base64
import com.evdano.mobile.components.common.utils.mapTaxRate
import com.evdano.mobile.components.kkm.TrackingCodeValidator.TypedAndQuantifiedCode
import com.evdano.mobile.components.kkm.TrackingCodeValidator.TypedAndQuantifiedCode.SinglePDSale
import com.evdano.mobile.components.kkm.atol.json.dto.CodeLessThan120TO
import com.evdano.mobile.components.kkm.atol.json.dto.CodeTO
import com.evdano.mobile.components.kkm.atol.json.dto.CodeTypeLessThan120TO
import com.evdano.mobile.components.kkm.atol.json.dto.CodeTypeTO
import com.evdano.mobile.components.kkm.atol.json.dto.IndustryInfoTO
import com.evdano.mobile.components.kkm.atol.json.dto.ItemTO
import com.evdano.mobile.components.kkm.atol.json.dto.PositionAdvanceItemTO
import com.evdano.mobile.components.kkm.atol.json.dto.PositionItemLessThan120TO
import com.evdano.mobile.components.kkm.atol.json.dto.PositionItemTO
import com.evdano.mobile.components.kkm.atol.json.dto.TaxTO
import com.evdano.mobile.components.kkm.atol.wrapper.AtolWrapper
import com.evdano.mobile.components.kkm.atol.wrapper.AtolWrapper.CheckResult
import com.evdano.mobile.components.kkm.model.ChequePosition
import com.evdano.mobile.components.kkm.model.ChestnyZnakReqParams
import com.evdano.mobile.components.kkm.model.KkmUom
import com.evdano.mobile.components.kkm.model.ProductOperationType
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import java.math.BigDecimal
import javax.inject.Inject

class PositionMapper @Inject constructor(private val uomMapper: UomMapper) {

    /**
     * Returns a list because one position may become several items. The fallback runs only when
     * validationResults is null. If the position has no tracking code or no entry matches,
     * regularMap still runs with a null result and yields a plain item without a code block.
     */
    fun toAtolTO(
            type: ProductOperationType,
            position: ChequePosition,
            validationResults: Map<TypedAndQuantifiedCode, AtolWrapper.CheckResult>?,
            isOldUnitlessFwVersion: Boolean,
            isFfd12: Boolean,
            chestnyZnakReqParamsMap: Map<FullTrackingCode, ChestnyZnakReqParams>
    ): List<ItemTO> {
        return when {
            // The lookup compares each key's code with the position's tracking code. The first
            // matching entry wins, and only the pair is kept as a ValidationResult.
            validationResults != null ->
                position.trackingCode
                        ?.let { trackingCode -> validationResults.entries.find { it.key.code == trackingCode } }
                        ?.let { (code, result) -> ValidationResult(code, result) }
                        .let { regularMap(type, position, it, isOldUnitlessFwVersion, isFfd12, chestnyZnakReqParamsMap) }
            else -> null
        } ?: fallbackMapWithoutValidationResult(position)
    }

    /**
     * Advance items carry name, price, payment type, amount and tax only, with no quantity, unit
     * or marking code.
     */
    fun toAtolTOFromAdvance(position: ChequePosition): ItemTO =
            PositionAdvanceItemTO(
                    position.name,
                    position.price,
                    position.type.value.toString(),
                    position.amount(),
                    TaxTO(position.taxRate.mapTaxRate().atolValue)
            )

    /**
     * Only a SinglePDSale code takes the split path. Any other code, or none at all, produces
     * exactly one item through defaultPosition.
     */
    private fun regularMap(
            type: ProductOperationType,
            position: ChequePosition,
            validationResult: ValidationResult?,
            isOldUnitlessFwVersion: Boolean,
            isFfd12: Boolean,
            chestnyZnakReqParamsMap: Map<FullTrackingCode, ChestnyZnakReqParams>
    ): List<ItemTO> {
        return if (validationResult?.code is SinglePDSale)
            createPartialDisposablePositions(type, position, validationResult, isOldUnitlessFwVersion, chestnyZnakReqParamsMap)
        else
            defaultPosition(type, position, validationResult, isOldUnitlessFwVersion, isFfd12, chestnyZnakReqParamsMap)
    }

    /**
     * A missing unit defaults to PIECE, and this path always uses the FFD 1.2 unit value
     * regardless of the register's FFD version.
     */
    private fun createPartialDisposablePositions(
            type: ProductOperationType,
            position: ChequePosition,
            validationResult: ValidationResult?,
            isOldUnitlessFwVersion: Boolean,
            chestnyZnakReqParamsMap: Map<FullTrackingCode, ChestnyZnakReqParams>
    ): List<ItemTO> {
        val positionUom = position.uom ?: KkmUom.PIECE
        val internalUom = uomMapper.toDto(positionUom)
        val uomCode = internalUom.ffd12value

        return when (val checkedCode = validationResult?.code) {
            is SinglePDSale -> {
                // quantity and packSize are truncated with toInt, so a fractional 2.5 becomes 2 in
                // both the comparison and the item count.
                val operationCount = checkedCode.quantity.toInt()
                val fullCount = checkedCode.packSize.toInt()

                // Industry info is looked up by the validated code's full tracking code. It is
                // omitted when the map has no entry for that code.
                val industryAttributes = chestnyZnakReqParamsMap[checkedCode.code]?.let {
                    IndustryInfoTO(industryAttribute = it.toIndustryAttribute())
                }
                if (operationCount == fullCount) {
                    // the whole pack goes out as a single unit priced at the position amount
                    val requiredResult: CheckResult =
                            validationResult!!
                                    .result
                    // Selling the full pack reports it as a single sold item. A return is reported
                    // as single returned in both branches.
                    val expectedOperationResult: AtolWrapper.ExpectedOperationResult = when (type) {
                        ProductOperationType.SELL        -> AtolWrapper.ExpectedOperationResult.SINGLE_SOLD
                        ProductOperationType.SELL_RETURN -> AtolWrapper.ExpectedOperationResult.SINGLE_RETURNED
                        ProductOperationType.BUY         -> TODO("пока не используется")
                        ProductOperationType.BUY_RETURN  -> TODO("пока не используется")
                    }
                    // No fractional quantity is set here, and the code quantity is one, because
                    // the pack counts as a single unit.
                    val codeTo = CodeTO(
                            CodeTypeTO.Auto,
                            position.trackingCode!!
                                    .restoreFullStringCode()
                                    .toBase64(),
                            expectedOperationResult,
                            0L,
                            null,
                            requiredResult.result,
                            BigDecimal.ONE,
                            if (!isOldUnitlessFwVersion) uomCode else null
                    )
                    // Price and sum are both the position amount, with quantity one, so the
                    // receipt total equals amount().
                    listOf(
                            PositionItemTO(
                                    position.name,
                                    position.amount(),
                                    BigDecimal.ONE,
                                    if (!isOldUnitlessFwVersion) uomCode else null,
                                    position.type.value.toString(),
                                    position.amount(),
                                    TaxTO(position.taxRate.mapTaxRate().atolValue),
                                    imcParams = codeTo,
                                    industryInfo = industryAttributes?.let { listOf(it) }
                            )
                    )
                } else {
                    // Partial sale branch: the position becomes one item per unit sold out of the
                    // pack.
                    val requiredResult: CheckResult = validationResult!!.result
                    val expectedOperationResult: AtolWrapper.ExpectedOperationResult = when (type) {
                        // For a sale the register is told the item is sold by measure; a return
                        // still uses the single-returned result.
                        ProductOperationType.SELL        -> AtolWrapper.ExpectedOperationResult.MEASURED_IN_SALE
                        ProductOperationType.SELL_RETURN -> AtolWrapper.ExpectedOperationResult.SINGLE_RETURNED
                        ProductOperationType.BUY         -> TODO("пока не используется")
                        ProductOperationType.BUY_RETURN  -> TODO("пока не используется")
                    }
                    // The fractional part is "1/packSize", so each emitted item claims one unit of
                    // the pack. For example, quantity 3 and packSize 10 give three items, each
                    // with fraction "1/10". All items share this same CodeTO instance.
                    val codeTo = CodeTO(
                            CodeTypeTO.Auto,
                            position.trackingCode!!
                                    .restoreFullStringCode()
                                    .toBase64(),
                            expectedOperationResult,
                            0L,
                            "1/${(checkedCode.packSize.toInt())}",
                            requiredResult.result,
                            BigDecimal.ONE,
                            if (!isOldUnitlessFwVersion) uomCode else null,
                    )
                    (1..checkedCode.quantity.toInt()).map {
                        // Each item is priced at position.price with quantity one. The summed
                        // items therefore equal price times the truncated quantity, not
                        // necessarily amount().
                        PositionItemTO(
                                position.name,
                                position.price,
                                BigDecimal.ONE,
                                measurementUnit = if (!isOldUnitlessFwVersion) uomCode else null,
                                position.type.value.toString(),
                                position.price,
                                TaxTO(position.taxRate.mapTaxRate().atolValue),
                                imcParams = codeTo,
                                industryInfo = industryAttributes?.let { listOf(it) }
                        )
                    }
                }
            }
            else            -> emptyList()
        }
    }

    /**
     * Builds one item with the register's unit code and, when a check result exists, a code block
     * stating the position quantity.
     */
    private fun defaultPosition(
            type: ProductOperationType,
            position: ChequePosition,
            validationResult: ValidationResult?,
            isOldUnitlessFwVersion: Boolean,
            isFfd12: Boolean,
            chestnyZnakReqParamsMap: Map<FullTrackingCode, ChestnyZnakReqParams>
    ): List<ItemTO> {
        val positionUom = position.uom ?: KkmUom.PIECE
        val internalUom = uomMapper.toDto(positionUom)
        // The unit value follows the register's FFD version, unlike the split path, which always
        // uses the 1.2 value.
        val uomCode = if (isFfd12) {
            internalUom.ffd12value
        } else {
            internalUom.ffdLower12value
        }

        // Without a validation result the item has no imcParams, so untracked positions and
        // unmatched codes map the same way.
        val code = validationResult
                ?.takeIf { it.result != null }
                ?.let {
                    val code = it.code
                    val requiredResult: CheckResult = it.result
                    val expectedOperationResult: AtolWrapper.ExpectedOperationResult = when (type) {
                        ProductOperationType.SELL        -> AtolWrapper.ExpectedOperationResult.SINGLE_SOLD
                        ProductOperationType.SELL_RETURN -> AtolWrapper.ExpectedOperationResult.SINGLE_RETURNED
                        ProductOperationType.BUY         -> TODO("пока не используется")
                        ProductOperationType.BUY_RETURN  -> TODO("пока не используется")
                    }
                    CodeTO(
                            CodeTypeTO.Auto,
                            position.trackingCode!!
                                    .restoreFullStringCode()
                                    .toBase64(),
                            expectedOperationResult,
                            0L,
                            if (code is SinglePDSale) "${code.quantity.toInt()}/${code.packSize.toInt()}" else null,
                            requiredResult.result,
                            position.quantity,
                            if (!isOldUnitlessFwVersion) uomCode else null
                    )
                }

        // Industry info is keyed by the validated code's full tracking code, so a position without
        // a validation result never gets industry info.
        val industryAttributes = validationResult?.code?.code?.let { fullTrackingCode ->
            chestnyZnakReqParamsMap[fullTrackingCode]?.let {
                IndustryInfoTO(industryAttribute = it.toIndustryAttribute())
            }
        }

        // The unit is left out for old unitless firmware, both here and in the code block. The
        // item sum is amount() while price and quantity are sent as given.
        return listOf(PositionItemTO(
                position.name,
                position.price,
                position.quantity,
                if (!isOldUnitlessFwVersion) uomCode else null,
                position.type.value.toString(),
                position.amount(),
                TaxTO(
                        position.taxRate.mapTaxRate().atolValue
                ),
                imcParams = code,
                industryInfo = industryAttributes?.let { listOf(it) }
        ))
    }

    /**
     * Used when the caller supplies no validation results. It produces the pre-1.20 item type,
     * which has no unit and no check result.
     */
    private fun fallbackMapWithoutValidationResult(position: ChequePosition): List<ItemTO> {

        val codeTo = position.trackingCode
                ?.let {
                    // Without a scanned MRP the code is first cut to its short form and restored
                    // from that. With an MRP the full string is kept.
                    val string = if (it.scannedMRP == null) {
                        it.toShort().restoreShortStringCode()
                    } else {
                        it.restoreFullStringCode()
                    }
                    // The marking code type is always OTHER in this path, and the code string is
                    // Base64-encoded like the code in the other paths.
                    CodeLessThan120TO(CodeTypeLessThan120TO.OTHER, string.toBase64())
                }

        return listOf(
                PositionItemLessThan120TO(
                        position.name,
                        position.price,
                        position.quantity,
                        position.type.value.toString(),
                        position.amount(),
                        TaxTO(
                                position.taxRate.mapTaxRate().atolValue
                        ),
                        markingCode = codeTo
                )
        )
    }

    /**
     * Encodes the string's UTF-8 bytes. With the DEFAULT flag, Android's encoder wraps long output
     * and ends it with a line break.
     */
    private fun String.toBase64(): String = Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)

    /**
     * Pairs the matched code, with its type and quantities, with the register's check result for
     * it, so both travel together through the mapping methods.
     */
    private data class ValidationResult(
            val code: TypedAndQuantifiedCode,
            val result: CheckResult
    )
}

/*
 * Builds the Atol JSON request for a product operation from the cheque model. Payments come from
 * PaymentsTOMapper and items from PositionMapper. The class adds the non-cash payment details, an
 * optional centred footer text item, the summed total, the 18% VAT flag, client data and operator
 * data. The two helper mappers are created once per instance and reused on every call, and no
 * other state is kept between calls.
 */
package com.evdano.mobile.components.kkm.atol.json.mappers

import com.evdano.mobile.components.kkm.TrackingCodeValidator
import com.evdano.mobile.components.kkm.atol.json.dto.ClientInfoTO
import com.evdano.mobile.components.kkm.atol.json.dto.OperatorTO
import com.evdano.mobile.components.kkm.atol.json.dto.PaymentAddInfoTO
import com.evdano.mobile.components.kkm.atol.json.dto.ProductOperationTO
import com.evdano.mobile.components.kkm.atol.json.dto.ProductOperationTypeTO
import com.evdano.mobile.components.kkm.atol.json.dto.TextItemTO
import com.evdano.mobile.components.kkm.atol.wrapper.AtolWrapper
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.ChestnyZnakReqParams
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.ProductOperationType
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

import java.math.BigDecimal

internal class ProductOperationMapper {
    private val paymentsTOMapper = PaymentsTOMapper()
    private val positionMapper = PositionMapper(UomMapper())

    fun toAtolTO(
        type: ProductOperationType,
        cashier: CashierKkm,
        chequeData: KkmChequeData,
        validationResults: Map<TrackingCodeValidator.TypedAndQuantifiedCode, AtolWrapper.CheckResult>?,
        isOldUnitlessFwVersion: Boolean,
        isFfd12: Boolean,
        electronically: Boolean,
        chestnyZnakReqParamsMap: Map<FullTrackingCode, ChestnyZnakReqParams>
    ): ProductOperationTO {
        val atolType = ProductOperationTypeTO.fromModelType(type)
        val paymentsTOList = paymentsTOMapper.toPaymentsList(chequeData)

        // Divides the sum by 100 before converting it to Double, so 12345 becomes 123.45. The list
        // is null when there is no non-cash information.
        val paymentAddInfo = chequeData.noCashInformation?.let {
            listOf(
                PaymentAddInfoTO(
                    sum = it.sum.divide(BigDecimal.valueOf(100)).toDouble(),
                    paymentMethod = it.type,
                    electronicallyId = it.ids,
                    null
                )
            )
        }

        // The when checks the cheque, not the position, so every position takes the same branch.
        // With tracked positions, one position can expand into several items. An advance always
        // gives exactly one item per position. validationResults is copied with toMap before it is
        // handed on.
        val positions = chequeData.positions.flatMap {
            when (chequeData) {
                is KkmChequeData.OperationWithPositions ->
                    positionMapper.toAtolTO(
                        type = type,
                        position = it,
                        validationResults = validationResults?.toMap(),
                        isOldUnitlessFwVersion = isOldUnitlessFwVersion,
                        isFfd12 = isFfd12,
                        chestnyZnakReqParamsMap = chestnyZnakReqParamsMap
                    )
                is KkmChequeData.Advance ->
                    listOf(positionMapper.toAtolTOFromAdvance(it))
            }
        }.let { productPositions ->
            chequeData.extraTextInfo
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // The footer is added after all position items, and only when the extra text
                    // is non-null and non-empty. The template puts the text between two lines of
                    // asterisks.
                    productPositions + TextItemTO("center", 0, false, false, String.format(EXTRA_TEXT_INFO_TEMPLATE, it))
                } ?: productPositions
        }

        // Starts from zero and adds each position's amount(), so a cheque with no positions gives
        // a total of 0. The footer text item does not affect this sum.
        val total = chequeData.positions.fold(BigDecimal.valueOf(0)) { result, pos -> result + pos.amount() }
        // Set only for a buy return that contains a position with the 18% tax rate
        val vat18 = (chequeData.positions.takeIf { type == ProductOperationType.BUY_RETURN })
            ?.any { it.taxRate == 18 }
            ?.takeIf { it }

        // Client details are sent only when the client has an INN
        val (inn, name) = chequeData.clientInfo
            ?.takeIf { !it.inn.isNullOrEmpty() }
            ?.let { it.inn to it.name }
            ?: (null to null)

        // This object is always built. Its three fields can all be null when there is no contact
        // and no INN.
        val clientInfoTO = ClientInfoTO(
            emailOrPhone = chequeData.clientContact,
            vatin = inn,
            name = name
        )

        // The operator is null when the cashier name is null or empty. Longer names are cut to
        // their first 64 characters, so a 70-character name keeps 64. An empty cashier INN is sent
        // as null.
        val operator = cashier.name
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                OperatorTO(
                    name = it.substring(0, minOf(64, it.length)),
                    vatin = cashier.inn?.takeIf { inn -> inn.isNotEmpty() }
                )
            }

        // useVAT18 is only ever true or null, never false, because of the takeIf above. The last
        // two positional arguments are left null.
        return ProductOperationTO(
            type = atolType,
            payments = paymentsTOList,
            paymentsAddInfo = paymentAddInfo,
            items = positions,
            total = total,
            useVAT18 = vat18,
            clientInfo = clientInfoTO,
            operator = operator,
            electronically = electronically,
            null,
            null
        )
    }

    companion object {
        /**
         * %s is replaced by the cheque's extra text.
         */
        private const val EXTRA_TEXT_INFO_TEMPLATE = "***\n %s\n ***"
    }
}

/*
 * Builds a single cheque line for the cash register, either from a domain position or from a whole
 * advance operation. Stored amounts are divided by 100 and rounded HALF_UP to two decimals before
 * they go on the cheque. The tax rate depends on whether the organisation pays VAT and whether the
 * register is set up. When neither rate applies, the sentinel NO_VAT_PAYER_DEMAND_VALUE is used.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers

import com.evdano.mobile.components.common.utils.toMarkingCommodityCode
import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.mappers.PaymentObjectTypeMapper
import com.evdano.mobile.components.kkm.mappers.UomMapper
import com.evdano.mobile.components.kkm.model.AssortmentType
import com.evdano.mobile.components.kkm.model.ChequePosition
import com.evdano.mobile.components.kkm.model.PpeCommodityCode
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.Vat
import com.evdano.mobile.domain.utils.checkPartialDisposal
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo
import com.evdano.pos.components.trackingcodeparser.TrackingType

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

/**
 * DEPRECATED.
 * Используйте: [com.evdano.mobile.components.kkm.mappers.KkmDemandPositionMapper].
 */
@Deprecated(
    "use com.evdano.mobile.components.kkm.mappers.KkmDemandPositionMapper",
    replaceWith = ReplaceWith("com.evdano.mobile.components.kkm.mappers.KkmDemandPositionMapper")
)
class KkmDemandPositionMapper @Inject constructor(
    private val uomMapper: UomMapper,
    private val paymentObjectTypeMapper: PaymentObjectTypeMapper,
    private val organisationSettingsRepo: IOrganisationSettingsRepo
) {

    /**
     * Throws ChequeCreationException only when the organisation pays VAT, the register is set up
     * and the position's VAT percent is not one of the supported rates.
     */
    @Throws(ChequeCreationException::class)
    fun apply(position: Position, isKktSetUp: Boolean): ChequePosition {
        val result = ChequePosition()

        with(position) {
            result.name = productShort?.name!!
            // Example: a preCost of 1234.5 becomes 12.345, which rounds to 12.35. Dividing by 100
            // always terminates, so the plain divide cannot fail.
            result.price = preCost().divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP)
            result.uom = uomMapper.fromString(productShort?.uom)
            result.quantity = quantity
            // The line sum comes from amount() through the same conversion, and is computed
            // separately from price times quantity.
            result.sum = amount().divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP)
            // The payment object type is chosen from the product's payment item type, name and
            // tracking type, plus the full tracking codes, with an empty list used when there are
            // none.
            result.type = paymentObjectTypeMapper.invoke(
                productShort?.paymentItemType,
                productShort?.name,
                productShort?.trackingType?.let { TrackingType.safeValueOf(it) },
                fullTrackingCodes ?: emptyList()
            )

            // маркированные товары имеют commodityCode
            trackingCodes?.firstOrNull()
                ?.let { result.commodityCode = it.toMarkingCommodityCode() }
                ?.also { result.trackingCode = fullTrackingCodes?.first() }

            // Because it is assigned after the marking code, a PPE commodity code replaces any
            // code taken from the tracking codes, while trackingCode keeps its value.
            val ppeType = productShort?.ppeType
            if (ppeType != null) {
                val commodityCode = PpeCommodityCode(
                    PpeCommodityCode.CommodityType.COMMODITY_PPI,
                    ppeType
                )
                result.commodityCode = commodityCode
            }
            // Without productShort, partialDisposal defaults to false.
            result.partialDisposal = productShort?.checkPartialDisposal() ?: false

            // For an organisation that does not pay VAT, the sentinel is used whatever the
            // position's own VAT is.
            if (!organisationSettingsRepo.isVatPayer) {
                result.taxRate = NO_VAT_PAYER_DEMAND_VALUE
            } else when {
                // vat is truncated with toInt, so 20.0 maps to VAT_20, while 19.9 becomes 19 and
                // is rejected. Without a set-up register, the truncated percent is passed through
                // as is.
                isKktSetUp -> when (vat.toInt()) {
                    0 -> result.taxRate = Vat.VAT_0.vatRate
                    5 -> result.taxRate = Vat.VAT_5.vatRate
                    7 -> result.taxRate = Vat.VAT_7.vatRate
                    10 -> result.taxRate = Vat.VAT_10.vatRate
                    18 -> result.taxRate = Vat.VAT_18.vatRate
                    20 -> result.taxRate = Vat.VAT_20.vatRate
                    22 -> result.taxRate = Vat.VAT_22.vatRate
                    else -> throw ChequeCreationException(
                        "Недопустимая ставка НДС - $vat у товара ${productShort?.name}"
                    )
                }
                else -> result.taxRate = vat.toInt()
            }
            result.isTrackable = isTrackable()
        }

        return result
    }

    /**
     * Builds the advance line. It throws ChequeCreationException only when VAT is enabled, the
     * register is set up and the rate is outside the supported set.
     */
    @Throws(ChequeCreationException::class)
    fun applyAdvance(operation: Operation.Advance, isKktSetUp: Boolean): ChequePosition {
        // With the register set up, a plain rate and its 1xx form give the same code, so both 20
        // and 120 map to VAT_120, while 0 stays VAT_0. Disabled VAT, or a null rate, yields the
        // sentinel.
        val vat = if (operation.vatEnabled) {
            if (isKktSetUp) {
                when (operation.vat?.toInt()) {
                    null -> NO_VAT_PAYER_DEMAND_VALUE
                    0 -> Vat.VAT_0.vatRate
                    5 -> Vat.VAT_105.vatRate
                    7 -> Vat.VAT_107.vatRate
                    10 -> Vat.VAT_110.vatRate
                    18 -> Vat.VAT_118.vatRate
                    20 -> Vat.VAT_120.vatRate
                    22 -> Vat.VAT_122.vatRate
                    105 -> Vat.VAT_105.vatRate
                    107 -> Vat.VAT_107.vatRate
                    110 -> Vat.VAT_110.vatRate
                    118 -> Vat.VAT_118.vatRate
                    120 -> Vat.VAT_120.vatRate
                    122 -> Vat.VAT_122.vatRate
                    else -> throw ChequeCreationException(
                        "Недопустимая ставка НДС - ${operation.vat}"
                    )
                }
            } else
                operation.vat?.toInt() ?: NO_VAT_PAYER_DEMAND_VALUE
        } else NO_VAT_PAYER_DEMAND_VALUE

        // The line uses a fixed name, quantity one, and a price equal to its sum. Example: a total
        // of 50000 gives 500.00 for both.
        val result = ChequePosition()
        result.name = "Аванс"
        result.quantity = BigDecimal.ONE
        result.price = operation.total().divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP)
        result.sum = operation.total().divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP)
        result.taxRate = vat
        result.type = AssortmentType.ADVANCE

        return result
    }

    companion object {

        /**
         * -1 is the tax-rate sentinel for a line without VAT.
         */
        private const val NO_VAT_PAYER_DEMAND_VALUE = -1
    }
}

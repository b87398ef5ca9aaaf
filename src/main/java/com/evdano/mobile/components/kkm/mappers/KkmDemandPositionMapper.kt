/*
 * Turns one sale position into a cheque position for the fiscal register. Money fields are
 * converted from hundredths to two-decimal units, and the unit and payment-object type come from
 * injected mappers. A marking or PPE commodity code is attached, and the tax rate is chosen from
 * the organisation's VAT status and the isKktSetUp flag.
 */
package com.evdano.mobile.components.kkm.mappers

import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.model.ChequePosition
import com.evdano.mobile.components.kkm.model.PpeCommodityCode
import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.Vat
import com.evdano.mobile.domain.toDomain
import com.evdano.mobile.domain.utils.checkPartialDisposal
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo
import com.evdano.pos.components.trackingcodeparser.TrackingType
import java.math.RoundingMode
import javax.inject.Inject

class KkmDemandPositionMapper @Inject constructor(
    private val uomMapper: UomMapper,
    private val paymentObjectTypeMapper: PaymentObjectTypeMapper,
    private val markingCommodityCodeMapper: MarkingCommodityCodeMapper,
    private val organisationSettingsRepo: IOrganisationSettingsRepo
) {

    /**
     * Throws ChequeCreationException for a VAT percent outside the listed set, and passes on the
     * same exception from the payment-object mapper. A position without a product name fails at
     * the name line with a NullPointerException.
     */
    @Throws(ChequeCreationException::class)
    fun apply(position: Position, isKktSetUp: Boolean) = ChequePosition().apply {
        name = position.productShort?.name!!
        // Position money is in hundredths, e.g. a preCost of 12345 becomes 123.45; setScale(2)
        // fixes two decimals, so 500 becomes 5.00.
        price = position.preCost().divide(100.toBigDecimal()).setScale(2, RoundingMode.HALF_UP)
        uom = uomMapper.fromString(position.productShort?.uom)
        quantity = position.quantity
        sum = position.amount().divide(100.toBigDecimal()).setScale(2, RoundingMode.HALF_UP)
        type = paymentObjectTypeMapper(
            position.productShort?.paymentItemType,
            position.productShort?.name,
            position.productShort?.trackingType?.let { TrackingType.safeValueOf(it) },
            position.fullTrackingCodes ?: emptyList()
        )

        // Only the first tracking code sets the commodity code, while the printed code is taken
        // from the separate fullTrackingCodes list.
        position.trackingCodes?.firstOrNull()?.let {
            commodityCode = markingCommodityCodeMapper.toKkt(it.toDomain())
            trackingCode = position.fullTrackingCodes?.first()
        }

        // Runs after the marking block, so a PPE type overrides any marking commodity code set
        // above.
        position.productShort?.ppeType?.let {
            commodityCode = PpeCommodityCode(
                type = PpeCommodityCode.CommodityType.COMMODITY_PPI,
                code = it
            )
        }

        partialDisposal = position.productShort?.checkPartialDisposal() ?: false
        // Non-VAT payers always get -1. With the register set up, the percent must match a Vat
        // constant, e.g. 20 gives Vat.VAT_20.vatRate. Otherwise the integer percent is passed
        // through as is.
        taxRate = when {
            !organisationSettingsRepo.isVatPayer -> NO_VAT_PAYER_DEMAND_VALUE
            isKktSetUp -> {
                when (position.vat.toInt()) {
                    0 -> Vat.VAT_0.vatRate
                    5 -> Vat.VAT_5.vatRate
                    7 -> Vat.VAT_7.vatRate
                    10 -> Vat.VAT_10.vatRate
                    18 -> Vat.VAT_18.vatRate
                    20 -> Vat.VAT_20.vatRate
                    22 -> Vat.VAT_22.vatRate
                    else -> {
                        throw ChequeCreationException("Недопустимая ставка НДС - ${position.vat} у товара ${position.productShort?.name}")
                    }
                }
            }
            else -> {
                position.vat.toInt()
            }
        }

        isTrackable = position.isTrackable()
    }

    companion object {
        private const val NO_VAT_PAYER_DEMAND_VALUE = -1
    }
}

/*
 * Maps one return position or one advance total into a ChequePosition for the fiscal register.
 * apply copies the name, price, unit, quantity, payment-object type, marking code and tax rate
 * from a ReturnPosition. advanceSumToReceiptPosition builds a single position with the advance
 * type. Both methods divide the input amounts by 100 before storing them as price. The tax rate
 * depends on the organisation's VAT-payer setting and on isKktSetUp.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers

import com.evdano.mobile.components.common.utils.toMarkingCommodityCode
import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.mappers.PaymentObjectTypeMapper
import com.evdano.mobile.components.kkm.mappers.UomMapper
import com.evdano.mobile.components.kkm.model.AssortmentType
import com.evdano.mobile.components.kkm.model.ChequePosition
import com.evdano.mobile.components.kkm.model.PpeCommodityCode
import com.evdano.mobile.domain.Vat
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ReturnPosition
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo
import com.evdano.pos.components.trackingcodeparser.TrackingType

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

class KkmReturnPositionMapper
@Inject constructor(
        private val uomMapper: UomMapper,
        private val paymentObjectTypeMapper: PaymentObjectTypeMapper,
        private val organisationSettingsRepo: IOrganisationSettingsRepo
) {

    @Throws(ChequeCreationException::class)
    fun apply(position: ReturnPosition, isKktSetUp: Boolean): ChequePosition {
        // A missing name becomes an empty string. preCost is divided by 100 and rounded HALF_UP to
        // two decimals, so 12345 becomes 123.45.
        val chequePosition: ChequePosition = ChequePosition()

        chequePosition.name = position.name ?: ""
        chequePosition.price = position.preCost().divide(BigDecimal(100), 2, RoundingMode.HALF_UP)

        val uom: String? = position.uom
        chequePosition.uom = uomMapper.fromString(uom)
        chequePosition.quantity = position.quantity
        chequePosition.type = paymentObjectTypeMapper.invoke(
                position.paymentItemType, position.name, TrackingType.safeValueOf(position.trackingType), position.scannedTrackingCodes)

        // Only the first scanned tracking code is used, both as the tracking code and as the
        // source of the commodity code.
        position.scannedTrackingCodes
                .firstOrNull()
                ?.let {
                    chequePosition.commodityCode = it.toMarkingCommodityCode()
                    chequePosition.trackingCode = it
                }

        // This runs after the tracking-code step, so a PPE type overrides any commodity code that
        // came from a scanned code.
        position.ppeType?.let {
            chequePosition.commodityCode = PpeCommodityCode(
                    PpeCommodityCode.CommodityType.COMMODITY_PPI,
                    it
            )
        }

        when {
            // Rules are checked in order. A non-VAT-payer organisation always gets -1. A null VAT
            // gets VAT_0. Without KKT setup, the raw VAT value is passed through unchecked.
            // Otherwise only 0, 5, 7, 10, 18, 20 and 22 are accepted, and any other value throws.
            !organisationSettingsRepo.isVatPayer -> chequePosition.taxRate = NO_VAT_PAYER_RETURN_VALUE
            position.vat == null -> chequePosition.taxRate = Vat.VAT_0.vatRate
            !isKktSetUp -> position.vat?.let { chequePosition.taxRate = it.toInt() }
            else -> {
                when (position.vat?.toInt()) {
                    0 -> chequePosition.taxRate = Vat.VAT_0.vatRate
                    5 -> chequePosition.taxRate = Vat.VAT_5.vatRate
                    7 -> chequePosition.taxRate = Vat.VAT_7.vatRate
                    10 -> chequePosition.taxRate = Vat.VAT_10.vatRate
                    18 -> chequePosition.taxRate = Vat.VAT_18.vatRate
                    20 -> chequePosition.taxRate = Vat.VAT_20.vatRate
                    22 -> chequePosition.taxRate = Vat.VAT_22.vatRate
                    else -> throw ChequeCreationException("Недопустимая ставка НДС - ${position.vat} у товара ${position.name}")
                }
            }
        }
        chequePosition.isTrackable = position.isTracking

        return chequePosition
    }

    fun advanceSumToReceiptPosition(
            totalAmount: BigDecimal,
            advanceVat: Int,
            isKktSetUp: Boolean
    ): ChequePosition {
        val chequePosition = ChequePosition()

        chequePosition.name = "Аванс"
        chequePosition.quantity = BigDecimal.ONE

        // Division by 100 is always exact, so setScale only fixes two decimals: 1700 becomes 17.00
        // for both price and sum.
        chequePosition.price = totalAmount.divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP)
        chequePosition.sum = totalAmount.divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP)

        // With KKT setup, the plain rates 5 to 22 map to the same VAT constants as their
        // three-digit forms, so 5 and 105 give the same rate, and unknown values throw. Without
        // setup, advanceVat is passed through as it is.
        chequePosition.taxRate = if (isKktSetUp) {
            when (advanceVat) {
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
                else -> throw ChequeCreationException("Недопустимая ставка НДС - $advanceVat")
            }
        } else advanceVat
        chequePosition.type = AssortmentType.ADVANCE

        return chequePosition
    }

    companion object {
        private const val NO_VAT_PAYER_RETURN_VALUE = -1
    }
}

/*
 * Turns an advance operation into one cheque position named Аванс, with quantity one. Its price
 * and sum both equal the operation total divided by 100 and rounded to two places. Its tax rate
 * depends on whether VAT is enabled and whether the KKT is set up.
 */
package com.evdano.mobile.components.kkm.mappers

import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.model.AssortmentType
import com.evdano.mobile.components.kkm.model.ChequePosition
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Vat
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

class KkmAdvancePositionMapper @Inject constructor(
        private val uomMapper: UomMapper,
        private val paymentObjectTypeMapper: PaymentObjectTypeMapper,
        private val markingCommodityCodeMapper: MarkingCommodityCodeMapper,
        private val organisationSettingsRepo: IOrganisationSettingsRepo
) {

    @Throws(ChequeCreationException::class)
    fun applyAdvance(operation: Operation.Advance, isKktSetUp: Boolean): ChequePosition {
        // There are three cases. VAT disabled gives NO_VAT_PAYER_VALUE. VAT enabled on a set-up
        // KKT maps the rate to a Vat constant's rate. Enabled but not set up passes the integer
        // rate through, or the sentinel when there is none.
        val vat = if (operation.vatEnabled) {
            if (isKktSetUp) {
                // The bare percentage and its 100-prefixed form map to the same constant, so 20
                // and 120 both give VAT_120's rate.
                when (operation.vat?.toInt()) {
                    0 -> Vat.VAT_0.vatRate
                    5, 105 -> Vat.VAT_105.vatRate
                    7, 107 -> Vat.VAT_107.vatRate
                    10, 110 -> Vat.VAT_110.vatRate
                    18, 118 -> Vat.VAT_118.vatRate
                    20, 120 -> Vat.VAT_120.vatRate
                    22, 122 -> Vat.VAT_122.vatRate
                    // On a set-up KKT a missing rate means no VAT payer rather than an error. Any
                    // unlisted value throws ChequeCreationException.
                    null -> NO_VAT_PAYER_VALUE
                    else -> throw ChequeCreationException(
                            "Недопустимая ставка НДС - ${operation.vat}"
                    )
                }
            } else {
                operation.vat?.toInt() ?: NO_VAT_PAYER_VALUE
            }
        } else {
            NO_VAT_PAYER_VALUE
        }
        return ChequePosition().apply {
            name = "Аванс"
            quantity = BigDecimal.ONE
            // Dividing by 100 always terminates, so divide without a MathContext cannot throw
            // here. For example, a total of 12345.6 gives 123.456, which HALF_UP rounds to 123.46.
            price = operation.total().divide(100.toBigDecimal()).setScale(
                    2, RoundingMode.HALF_UP
            )
            sum = operation.total().divide(100.toBigDecimal()).setScale(
                    2, RoundingMode.HALF_UP
            )
            taxRate = vat
            type = AssortmentType.ADVANCE
        }
    }

    companion object {

        /**
         * Tax rate sentinel used when VAT is disabled or no rate is given.
         */
        private const val NO_VAT_PAYER_VALUE = -1

    }
}

/*
 * Converts one sale position into a register cheque line. Price and sum come from minor units,
 * divided by 100 and rounded HALF_UP to two decimals. Quantity is copied as is. The tax rate
 * depends on the current user's settings: a non-VAT-payer organization gets a special -1 value and
 * the position's VAT is ignored. Otherwise VAT 0, 10 or 18 maps to the matching Vat rate, empty
 * VAT counts as 0, and any other rate throws.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.components.kkm.exceptions.AtolChequeCreationException
import com.evdano.mobile.components.kkm.model.ChequePosition
import com.evdano.mobile.pos.model.PosUser
import com.evdano.mobile.poscore.model.DiscountVal
import com.evdano.mobile.poscore.model.Position
import com.evdano.mobile.poscore.model.Vat

import io.reactivex.functions.Function

import java.math.BigDecimal
import java.math.RoundingMode

class KkmDemandPositionMapper() : Function<Position, ChequePosition> {

    /**
     * Tax rate written in place of any VAT rate when the organization does not pay VAT.
     */
    @JvmField
    val NO_VAT_PAYER_DEMAND_VALUE = -1 //special -1 demand value in case of organization is not vat payer

    @Throws(AtolChequeCreationException::class)
    override fun apply(position: Position): ChequePosition {
        val chequePosition = ChequePosition()
        chequePosition.name = position.assortment?.name!!
        // For example, a pre-cost of 12345 gives a price of 123.45.
        chequePosition.price = (position.preCost().divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP))
        chequePosition.quantity = position.quantity.value
        chequePosition.sum = (position.amount().divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP))
        // Without settings this check is skipped and the position's VAT is mapped below.
        if (PosUser.getInstance().settings != null && !PosUser.getInstance().settings.organization?.payerVat!!) {
            chequePosition.taxRate = NO_VAT_PAYER_DEMAND_VALUE
            return chequePosition
        }
        // A null or empty stored VAT value is treated as a zero rate.
        if ((position.vat.dbValue == null) || (position.vat.dbValue.equals(""))) {
            chequePosition.taxRate = Vat.VAT_0.vatRate
        } else {
            val vat = position.vat.value.toInt()
            // Any other rate, for example 20, throws AtolChequeCreationException naming the rate
            // and the product.
            when (vat) {
                0 -> chequePosition.taxRate = Vat.VAT_0.vatRate
                10 -> chequePosition.taxRate = Vat.VAT_10.vatRate
                18 -> chequePosition.taxRate = Vat.VAT_18.vatRate
                else -> throw AtolChequeCreationException("Недопустимая ставка НДС - ${position.vat.value} у товара ${position.assortment?.name}")
            }
        }

        return chequePosition
    }

    /**
     * Applies a percent-only discount (fixed part zero) to the full price and rounds HALF_UP to
     * whole minor units.
     */
    fun preCost(fullPrice: BigDecimal, procentDiscount: BigDecimal): BigDecimal {
        val discountVal = DiscountVal(procentDiscount, BigDecimal.ZERO)
        return discountVal.applyTo(fullPrice).setScale(0, RoundingMode.HALF_UP) // returning to servs measurements (kopiyki)!
    }
}

/*
 * Turns a return line into a cheque position for the fiscal register by copying name and quantity,
 * scaling the price down by a hundred and choosing a tax rate. An organisation that does not pay
 * VAT, per the current user's settings, gets a fixed marker before the line's VAT string is ever
 * read.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.components.kkm.exceptions.AtolChequeCreationException
import com.evdano.mobile.components.kkm.model.ChequePosition
import com.evdano.mobile.pos.model.PosUser
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ViewModel.ReturnPosition
import com.evdano.mobile.poscore.model.Vat
import io.reactivex.functions.Function
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.JvmField

class KkmReturnPositionMapper : Function<ReturnPosition, ChequePosition> {
    /**
     * Marker stored in taxRate for non-VAT payers in place of any Vat rate.
     */
    @JvmField
    val NO_VAT_PAYER_RETURN_VALUE = -1
    override fun apply(position: ReturnPosition): ChequePosition {
        val chequePosition = ChequePosition()
        chequePosition.name = position.name
        // Example: a preCost of 12345.5 gives 123.455, which rounds HALF_UP to 123.46.
        chequePosition.price = position.preCost().divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
        chequePosition.quantity = position.quantity

        // Organisations that are not VAT payers get a fixed marker instead of a rate
        if (PosUser.getInstance().settings != null) {
            // When settings exist, organization and payerVat must both be non-null or the !!
            // throws.
            if (PosUser.getInstance().settings.organization?.payerVat!! == false) {
                chequePosition.taxRate = NO_VAT_PAYER_RETURN_VALUE
                return chequePosition
            }
        }
        if (position.vat == null || position.vat == "") {
            chequePosition.taxRate = Vat.VAT_0.vatRate
        } else {
            //TODO выбросить нормально эксепшн
            when (position.vat.toInt()) {
                // Only 18, 10 and 0 map to rates, and a non-numeric string already fails in toInt.
                18 -> chequePosition.taxRate = Vat.VAT_18.vatRate
                10 -> chequePosition.taxRate = Vat.VAT_10.vatRate
                0 -> chequePosition.taxRate = Vat.VAT_0.vatRate
                else -> throw AtolChequeCreationException("Недопустимая ставка НДС - ${position.vat} у товара ${position.name}")
            }
        }

        return chequePosition
    }
}

/*
 * Builds an advance-payment position item tagged "position" through ItemTO: quantity, payment
 * method and unit are fixed, so callers supply only name, price, payment object, amount and tax.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

import com.evdano.mobile.components.kkm.atol.utils.mapToAtolValue
import com.evdano.mobile.components.kkm.model.PaymentProperty
import java.math.BigDecimal

internal class PositionAdvanceItemTO(
        val name: String,
        val price: BigDecimal,
        val paymentObject: String,
        val amount: BigDecimal,
        val tax: TaxTO
) : ItemTO("position") {
    val quantity: BigDecimal = BigDecimal.ONE
    val paymentMethod: String = PaymentProperty.ADVANCE.mapToAtolValue()
    val measurementUnit: String = MeasurementUnitTO.PIECE.ffd12value
}

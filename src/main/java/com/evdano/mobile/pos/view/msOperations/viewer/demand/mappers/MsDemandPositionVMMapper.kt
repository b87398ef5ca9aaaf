/*
 * Maps each position of a Demand to a MsDemandPositionVM row. The title, image and list index come
 * from productShort, the sum from the position's sum, and two info lines come from generateInfo. A
 * SalesReturnQuantityFinder over the demand's sales returns gives the returned quantity and sum.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.demand.mappers

import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.UniversalOperationPosition
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.formatters.QuantityFormatter
import com.evdano.mobile.pos.model.SalesReturnQuantityFinder
import com.evdano.mobile.pos.view.common.viewelements.ViewElement
import com.evdano.mobile.pos.view.msOperations.viewer.demand.viewmodels.MsDemandPositionVM

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

class MsDemandPositionVMMapper @Inject constructor() {

    /**
     * Keeps the order and count of demand.positions, with one view model per position.
     */
    fun apply(demand: Demand, apiUrl: String): List<ViewElement> {
        return demand.positions.map {
            val info = generateInfo(showDiscount = false, position = it)
            val infoWithDiscount = generateInfo(showDiscount = true, position = it)

            val sum = it.sum.priceFormat()
            val title = it.productShort?.name
            val imageUrl = it.productShort?.image?.miniature

            // A new finder is made for each position, and invoke must run before quantity is read.
            val quantityFinder = SalesReturnQuantityFinder(demand.salesReturns)
            quantityFinder.invoke(it)
            val hasReturns = quantityFinder.quantity != BigDecimal.ZERO
            val returnQuantity = if (hasReturns) {
                QuantityFormatter.quantityNumberFormat(quantityFinder.quantity)
            } else null
            // The return sum is the returned quantity times preCost, so 2 × 150 gives 300 before
            // formatting.
            val returnSum = if (hasReturns) {
                (quantityFinder.quantity * it.preCost()).priceFormat()
            } else null

            MsDemandPositionVM(
                listIndex = it.productShort?.index,
                title = title,
                info = info,
                infoWithDiscount = infoWithDiscount,
                sum = sum,
                imageUrl = imageUrl,
                returnQuantity = returnQuantity,
                returnSum = returnSum
            )
        }
    }

    private fun generateInfo(showDiscount: Boolean, position: UniversalOperationPosition): String {
        return if (showDiscount) {
            val quantityPart = QuantityFormatter.quantityNumberFormat(position.quantity)
            val pricePart = position.price.priceFormat()

            val base = "$quantityPart × $pricePart"
            // The discount percent is appended only when it is positive.
            if (position.discount() > BigDecimal.ZERO) {
                val discountPart = QuantityFormatter.quantityNumberFormat(position.discount())
                "$base − $discountPart%"
            } else {
                base
            }
        } else {
            val quantityPart = QuantityFormatter.quantityNumberFormat(position.quantity)
            // The unit price is amount over quantity, rounded half-up to 6 places, so 100 / 3
            // gives 33.333333. A zero quantity makes divide throw ArithmeticException.
            val pricePart = position.amount().divide(position.quantity, 6, RoundingMode.HALF_UP).priceFormat()

            "$quantityPart × $pricePart"
        }
    }

}

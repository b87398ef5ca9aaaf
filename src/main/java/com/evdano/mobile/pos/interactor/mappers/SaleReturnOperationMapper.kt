/*
 * Builds a SaleReturnOperation from a Demand, with one ReturnPosition for each sold position. Each
 * position's quantity and max quantity are reduced by what earlier sales returns already took
 * back, and its returnable tracking codes exclude codes already refunded. The
 * SalesReturnQuantityFinder is invoked for each position before its quantity is read, so the
 * subtraction depends on that call order.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.components.kkm.mappers.MarkingCommodityCodeMapper
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.UniversalOperationPosition
import com.evdano.mobile.domain.utils.checkPartialDisposal
import com.evdano.mobile.pos.model.SalesReturnQuantityFinder
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ReturnPosition
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.SaleReturnOperation
import com.evdano.mobile.domain.UniversalOperationDemandRefund
import java.math.BigDecimal
import javax.inject.Inject

class SaleReturnOperationMapper @Inject constructor(
    private val commodityCodeMapper: MarkingCommodityCodeMapper
) {

    @Throws(Exception::class)
    fun apply(demand: Demand): SaleReturnOperation {
        // A single finder over all the returns is reused across positions. Calling it with a
        // position sets the quantity that is read next.
        val quantityFinder = SalesReturnQuantityFinder(demand.salesReturns)
        val positions = mutableListOf<ReturnPosition>()
        demand.positions.forEach { position ->
            val returnPosition = position.mapReturnPositionFrom(salesReturns = demand.salesReturns)
            positions.add(returnPosition)
            quantityFinder(position)
            // For example, 5 sold with 2 already returned gives a quantity and max quantity of 3.
            returnPosition.quantity = returnPosition.quantity.subtract(quantityFinder.quantity)
            returnPosition.maxQuantity = returnPosition.maxQuantity.subtract(quantityFinder.quantity)
        }

        return SaleReturnOperation(demand.index, positions)
    }

    private fun UniversalOperationPosition.mapReturnPositionFrom(salesReturns: List<UniversalOperationDemandRefund>): ReturnPosition {
        // Sale codes that fail conversion are dropped silently, and null tracking codes give an
        // empty list.
        val codes = this.trackingCodes
            ?.mapNotNull { runCatching { commodityCodeMapper.toKkt(it) }.getOrNull() }.orEmpty()

        // For each earlier return, takes the first position whose product index equals this one's
        // and gathers its converted codes. A conversion failure here is not caught, so it
        // propagates out of apply.
        val refundCodes = salesReturns
            .mapNotNull { refund ->
                refund.positions.find { it.productShort?.index == productShort?.index }
            }
            .mapNotNull { product ->
                product.trackingCodes?.map { commodityCodeMapper.toKkt(it) }
            }
            .flatten()

        // A sale code stays returnable only if no refunded code matches it through matchWith.
        val leftCodes = codes.filterNot { code ->
            refundCodes.any { it.matchWith(code) }
        }

        // Quantity and max quantity both start at the sold quantity. The discount is computed
        // through discount() only when discountSum is positive. Tracking is false when
        // productShort is null or partial disposal applies.
        return ReturnPosition(
            uom = productShort?.uom,
            quantity = quantity,
            maxQuantity = quantity,
            price = price,
            discount = if (discountSum > BigDecimal.ZERO)
                discount() else discount,
            name = productShort?.name,
            href = productShort?.image?.miniature,
            assortmentIndex = productShort?.index,
            assortmentId = productShort?.id,
            assortmentType = productShort?.id?.type?.let(EntityType::fromString),
            vat = vat,
            isTracking = productShort?.let { !it.checkPartialDisposal() && it.isTracking() } ?: false,
            trackingType = productShort?.trackingType,
            paymentItemType = productShort?.paymentItemType,
            ppeType = productShort?.ppeType,
            codesFromSale = codes.toMutableList(),
            availableForReturnCodes = leftCodes.toMutableList(),
            scannedTrackingCodes = mutableListOf()
        )
    }

}

/*
 * Applies a loyalty recalculation result to a demand operation as an RxJava BiFunction. Each
 * recalculated position is matched to a current position by assortment id, copied with the new
 * quantity and prices, and its tracking codes are split when the quantity changed. The operation
 * is cloned with the list of copies and then receives the bonus totals, the amount to pay and a
 * zeroed manual discount.
 */
package com.evdano.mobile.pos.interactor.mappers.bonus

import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.counterparty.domain.bonus.PositionRecalcResult
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.utils.isTypeTrackable
import com.evdano.pos.components.trackingcodeparser.TrackingCode

import io.reactivex.functions.BiFunction

import java.math.BigDecimal

import kotlin.math.min

class BonusRepresentationApplier: BiFunction<BonusRepresentation, Operation.Demand, Operation.Demand> {

    override fun apply(bonusRepresentation: BonusRepresentation, op: Operation.Demand): Operation.Demand {
        val currentPositions = op.positions.toSet()

        // Null results and results whose assortment matches no current position are dropped, so
        // they are left out of the list passed to clone.
        val totalRecalculatedPositions = bonusRepresentation.positions
                .filterNotNull()
                .mapNotNull { recalcResult ->
                    val copiedPosition = findPosition(currentPositions, recalcResult)?.run {
                        applyRecalcResultToCopyOf(this, recalcResult)
                    }

                    copiedPosition
                }

        return op.clone(totalRecalculatedPositions).apply {
            bonusProgram = bonusRepresentation.bonusProgram?.id
            bonusValueToEarn = bonusRepresentation.bonusValueToEarn
            bonusValueToSpend = bonusRepresentation.bonusValueToSpend
            amount = bonusRepresentation.valueToPay
            bonusInfoToPrint = bonusRepresentation.receiptExtraInfo
            // сбрасываем ручную скидку в 0
            userDiscount = BigDecimal.ZERO
            userDiscountSum = BigDecimal.ZERO
            recentChequeModel = null
        }
    }

    /*======================================
                    UTILS
    ======================================*/

    private fun findPosition(positions: Set<Position>, recalcPosition: PositionRecalcResult): Position? =
            positions.find { position ->
                val positionAssortId = position.productShort?.id
                // Positions without a product id never match; if several share an assortment id,
                // find returns the first in iteration order, so every recalculation result for
                // that id maps onto the same position.
                positionAssortId != null && positionAssortId == recalcPosition.assortmentId
            }

    private fun applyRecalcResultToCopyOf(initialPosition: Position, recalcPosition: PositionRecalcResult): Position {
        // The manual discount is zeroed and the bonus share is price minus discountedPrice: price
        // 100 and discountedPrice 80 give a position priced 80.
        return  initialPosition.copy(
                _quantity = recalcPosition.quantity,
                price = recalcPosition.price,
                discount = BigDecimal.ZERO,
                priceWithDiscount = recalcPosition.discountedPrice
        ).also {
            // Splitting runs after the copy exists, so the recalculated quantity decides how many
            // codes move from the original onto the copy.
            splitDataMatrices(initialPosition, it, recalcPosition.quantity)
        }
    }

    /**
     * Переносит часть data matrices исходной позиции в скопированную позицию
     * в соответствии с пересчитанным количеством, остальные остаются на исходной позиции.
     */
    private fun splitDataMatrices(initialPosition: Position, copiedPosition: Position, recalcPositionQuantity: BigDecimal) {
        val isTrackable = isTypeTrackable(copiedPosition.productShort?.trackingType)
        // A trackable position whose quantity did not change keeps its codes on both the original
        // and the copy untouched.
        val isPositionChanged = initialPosition.quantity != recalcPositionQuantity
        val initialPositionDataMatrices = initialPosition.trackingCodes

        if (isTrackable && isPositionChanged && !initialPositionDataMatrices.isNullOrEmpty()) {
            val newCodes = mutableListOf<TrackingCode>()
            // The copy gets its own fresh list before the partial codes are known, so the copy and
            // the original no longer hold the same list once a split starts.
            copiedPosition.trackingCodes = newCodes

            // The quantity is truncated by toInt, so 2.7 takes at most 2 codes; with 5 codes and a
            // recalculated quantity of 3, the first 3 go to the copy and 2 stay on the original.
            initialPosition.trackingCodes?.getPartialDataMatrices(recalcPositionQuantity.toInt())?.let { partialDataMatrices ->
                newCodes.addAll(partialDataMatrices)

                val initialCodes = initialPosition.trackingCodes?.toMutableList()

                partialDataMatrices.forEach { initialCodes?.remove(it) }

                initialPosition.trackingCodes = initialCodes
            }
        }
    }

    /**
     * min caps the count at the list size; subList is a view of the original list, and its
     * elements are copied into newCodes before the original's list is replaced.
     */
    private fun List<TrackingCode>.getPartialDataMatrices(count: Int): List<TrackingCode> =
            subList(0, min(size, count))
}

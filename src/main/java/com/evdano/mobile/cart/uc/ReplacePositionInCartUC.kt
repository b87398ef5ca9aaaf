/*
 * Replaces one position of the current demand cart, returning a specific Result at the first
 * missing piece or failed availability check. Otherwise it builds the new demand, records the
 * quantity change as reserves, then stores the demand as current.
 */
package com.evdano.mobile.cart.uc

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Position
import com.evdano.mobile.cart.uc.IReplacePositionInCartUC.Result
import com.evdano.mobile.domain.utils.isZeroOrNegative
import java.math.BigDecimal.ZERO
import javax.inject.Inject

class ReplacePositionInCartUC @Inject constructor(
    private val chequeRepository: IChequeRepository,
    private val checkIfPossibleToAddPositionUC: ICheckIfPossibleToAddPositionUC,
    private val saveReservesUC: ISaveReservesUC
) : IReplacePositionInCartUC {

    override suspend fun execute(positionId: String, newPosition: Position): Result {
        val demandOp = chequeRepository.currentOpAsDemandOperation
            ?: return Result.DemandCartDoesntExist

        val oldPosition = demandOp.positions.find { it.id == positionId }
            ?: return Result.PositionNotFound

        val product = newPosition.product
            ?: return Result.ProductNotFound

        // The check uses the whole new quantity with ZERO as the second argument, and any non-Ok
        // result returns before the cart or reserves change.
        val result = checkIfPossibleToAddPositionUC.execute(product, ZERO, newPosition.quantity)
        when (result) {
            is CheckingResult.Ok -> { }
            is CheckingResult.OutOfReserve -> return Result.OutOfReserve(result.availableStock)
            is CheckingResult.OutOfStock -> return Result.OutOfStock(result.availableStock)
            CheckingResult.PositionQuantityIsTooBig -> return Result.PositionQuantityIsTooBig
            CheckingResult.PositionQuantityIsZeroOrNegative -> return Result.PositionQuantityIsZeroOrNegative
        }

        val newDemand = if (newPosition.quantity.isZeroOrNegative()) {
            demandOp.removePosition(oldPosition)
        } else {
            // oldPosition came from this same list, so indexOf gives its slot, and the cloned
            // demand then recalculates its discount.
            val newPositions = demandOp.positions.toMutableList()
                .apply { set(indexOf(oldPosition), newPosition) }
                .let { demandOp.clone(it) }
                .apply { recalculateDiscount() }
            newPositions
        }

        val productId = newPosition.productShort!!.id!!
        val components = newPosition.productShort!!.components
        // Only the difference is saved as a stock change: old 3 and new 5 give 2, and old 5 and
        // new 2 give -3.
        val count = newPosition.quantity - oldPosition.quantity
        saveReservesUC.execute(productId, components, count, ZERO)

        chequeRepository.setCurrentOperation(newDemand)
        return Result.Success
    }
}

/*
 * Contract for adding a position to the cart as a suspend call. It returns Ok or the reason the
 * add was refused, and stock shortfalls carry the available amount.
 */
package com.evdano.mobile.cart.uc

import com.evdano.mobile.domain.Position
import java.math.BigDecimal

interface IAddPositionToCartUC {
	sealed class Result {
		class OutOfReserve(val availableStock: BigDecimal) : Result()
		class OutOfStock(val availableStock: BigDecimal) : Result()
		object PositionQuantityIsZeroOrNegative : Result()
		object ProductNotFound : Result()
		object CurrentCartIsPrepaid : Result()
		object DemandCartDoesntExist : Result()
		object PositionQuantityIsTooBig : Result()
		object Ok : Result()
	}

	suspend fun execute(newPosition: Position): Result

}

package com.evdano.mobile.cart.uc

import com.evdano.mobile.domain.Position

import java.math.BigDecimal

interface IReplacePositionInCartUC {
    /**
     * Failures come back as Result values; OutOfStock and OutOfReserve carry the quantity still
     * available, so callers can show the limit.
     */
    sealed class Result {
        object Success : Result()
        object DemandCartDoesntExist : Result()
        object PositionNotFound : Result()
        object PositionQuantityIsZeroOrNegative : Result()
        object PositionQuantityIsTooBig : Result()
        object ProductNotFound : Result()
        class OutOfStock(val availableStock: BigDecimal) : Result()
        class OutOfReserve(val availableStock: BigDecimal) : Result()
    }

    /**
     * Обновляет позицию в корзине покупки, заменяя её на newPosition
     *
     * @param positionId id обновляемой позиции
     * @param newPosition обновленная позиция, которая заменит оригинальную
     */
    suspend fun execute(positionId: String, newPosition: Position): Result
}

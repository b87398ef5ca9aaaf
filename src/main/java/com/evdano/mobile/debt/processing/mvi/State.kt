package com.evdano.mobile.debt.processing.mvi

import java.math.BigDecimal

/**
 * Набор возможных состояний обработки возврата долга
 */
sealed class State {
    data object Processing : State()

    /**
     * Sum is a BigDecimal, so amounts avoid floating-point rounding.
     */
    data class Success(val sum: BigDecimal) : State()

    data class Error(val description: String) : State()
}

/*
 * Effects emitted by the actor, which the reducer turns into State.
 */
package com.evdano.mobile.debt.processing.mvi

import java.math.BigDecimal

sealed class Effect {

    object Retry : Effect()

    object BackClicked : Effect()

    object NavigateToSaleClicked : Effect()

    class Fail(val description: String) : Effect()

    class Success(val sum: BigDecimal) : Effect()

    /**
     * Leaves any state unchanged in the reducer.
     */
    object NoEffect : Effect()
}

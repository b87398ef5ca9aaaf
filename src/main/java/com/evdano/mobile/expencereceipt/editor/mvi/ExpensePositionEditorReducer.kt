/*
 * Folds editor effects into a new State without side effects: an Init state waits only for the
 * initial data, and a Ready state swaps in the fields each edit effect carries. Validation flags
 * arrive already computed on the effects, so the reducer copies them and never checks input
 * itself.
 */
package com.evdano.mobile.expencereceipt.editor.mvi

object ExpensePositionEditorReducer {

    fun reduce(state: State, effect: Effect): State =
            when (state) {
                is State.Init -> reduceFromInitializing(state, effect)
                is State.Ready -> reduceFromReady(state, effect)
            }

    /**
     * Only GotInitData moves the editor to Ready, copying the effect's fields one to one; the
     * argument order must match the Ready constructor's positional parameters.
     */
    private fun reduceFromInitializing(state: State.Init, effect: Effect): State =
            if(effect is Effect.GotInitData) {
                with(effect) {
                    State.Ready(
                            positionIndex,
                            name,
                            quantity,
                            unit,
                            price,
                            types,
                            priceInputError,
                            showQuantityZeroError,
                            showNameEmptyError,
                            showNameTooLongHint,
                            showDeletePositionButton
                    )
                }
            } else {
                // Any other effect that arrives before initialization is dropped, and Init stays
                // unchanged.
                state
            }

    /**
     * Each edit effect copies its value along with the matching error or hint flag, so a flag
     * keeps its value until its own field changes again; a repeated GotInitData reaches the else
     * branch and is ignored.
     */
    private fun reduceFromReady(state: State.Ready, effect: Effect): State =
            when(effect) {
                is Effect.PositionNameChanged -> state.copy(
                        name = effect.name,
                        showNameEmptyError = effect.showNameEmptyError,
                        showNameTooLongHint = effect.showNameTooLongHint
                )
                is Effect.PositionPriceChanged -> state.copy(
                        price = effect.price,
                        priceInputError = effect.priceInputError
                )
                is Effect.PositionQuantityChanged -> state.copy(
                        quantity = effect.quantity,
                        showQuantityZeroError = effect.showQuantityIsZeroError
                )
                is Effect.PositionTypeSelected -> state.copy(
                        unit = effect.unit,
                        types = effect.types
                )
                is Effect.PositionUnitSelected -> state.copy(unit = effect.unit)
                else -> state
            }
}

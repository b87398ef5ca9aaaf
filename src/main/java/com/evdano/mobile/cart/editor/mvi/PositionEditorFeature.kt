/*
 * Builds the position editor feature by wiring the actor, reducer and news mapping into
 * WishFeatureDelegate. Each effect the actor emits is folded into state by PositionEditorReducer.
 * The same effect is also mapped here to one-shot SideEffects for the screen, which either close
 * it or report a save error.
 */
package com.evdano.mobile.cart.editor.mvi

import com.evdano.mobile.mvibase.WishFeatureDelegate
import kotlinx.coroutines.CoroutineScope

/**
 * Effects that only change form state publish no news and act through the reducer alone.
 */
internal fun PositionEditorFeature(
    initialState: State,
    actor: PositionEditorActor,
    coroutineScope: CoroutineScope
) = WishFeatureDelegate(
    initialState = initialState,
    actor = actor::act,
    bootstrapAction = actor::bootstrap,
    reducer = PositionEditorReducer::reduce,
    newsPublisher = { _, effect, _, _ ->
        when (effect) {
            is Effect.Close,
            is Effect.ProductIdMissing,
            is Effect.PositionSaved -> listOf(SideEffect.Close)
            is Effect.PositionSaveError -> listOf(SideEffect.PositionSaveError(effect.reason))
            is Effect.AssortmentLoaded,
            is Effect.ChangeCount,
            is Effect.QuantityRequired,
            is Effect.DiscountTooBig,
            is Effect.ChangePacksDialogVisibility,
            is Effect.ChangeCountAndShortListPacks,
            is Effect.DiscountChanged,
            is Effect.DiscountTypeChanged -> emptyList()
        }
    },
    coroutineScope = coroutineScope,
)

/*
 * Folds actor effects into editor state as a pure function, switching on the current state first.
 * Init waits for the assortment load and then becomes Add or Edit. After that the state keeps its
 * branch, since later AssortmentLoaded effects are ignored. Effects that close the screen or
 * report save results leave state untouched here; the feature handles them as news.
 */
package com.evdano.mobile.cart.editor.mvi

import java.math.BigDecimal

/**
 * A stateless object, so reduce can be passed as a plain function reference to
 * WishFeatureDelegate.
 */
internal object PositionEditorReducer {

    /**
     * Dispatch is on state before effect, so the same effect can mean different things. For
     * example, a ChangeCount in Init is dropped, while in Add or Edit it replaces count.
     */
    fun reduce(state: State, effect: Effect): State = when (state) {
        is State.Init -> reduceFromInit(state, effect)
        is State.Add -> reduceFromAdd(state, effect)
        is State.Edit -> reduceFromEdit(state, effect)
    }

    private fun reduceFromInit(state: State.Init, effect: Effect): State = when (effect) {
        is Effect.AssortmentLoaded -> {
            // isEditMode picks the shape. Edit keeps no pack lists, dialog flag or available
            // quantity, while Add copies all of them from the loaded effect.
            if (state.isEditMode)
                // Both branches start the discount at zero with empty input text and percent type,
                // whatever the loaded data holds.
                State.Edit(
                    productId = state.productId,
                    assortmentId = effect.assortmentId,
                    name = effect.name,
                    imageUrl = effect.imageUrl,
                    count = effect.count,
                    pricePerUnit = effect.pricePerUnit,
                    discount = DecimalInput(BigDecimal.ZERO, ""),
                    discountType = DiscountType.PERCENT,
                    maxDiscountPercent = effect.maxDiscountPercent,
                    discountEnabled = effect.discountEnabled,
                )
            else State.Add(
                productId = state.productId,
                assortmentId = effect.assortmentId,
                name = effect.name,
                imageUrl = effect.imageUrl,
                packsFromProduct = effect.packsFromProduct,
                shortListPacks = effect.shortListPacks,
                allPacksList = effect.allPacksList,
                count = effect.count,
                pricePerUnit = effect.pricePerUnit,
                availableQuantity = effect.availableQuantity,
                discount = DecimalInput(BigDecimal.ZERO, ""),
                discountType = DiscountType.PERCENT,
                maxDiscountPercent = effect.maxDiscountPercent,
                discountEnabled = effect.discountEnabled,
                isPacksDialogVisible = effect.isPacksDialogVisible,
            )
        }
        // Before the assortment arrives, user edits and validation effects are discarded rather
        // than queued, so the form cannot change until it has data.
        Effect.Close, is Effect.ProductIdMissing, is Effect.PositionSaved,
        Effect.QuantityRequired, Effect.DiscountTooBig, is Effect.PositionSaveError,
        is Effect.ChangeCount, is Effect.DiscountChanged, is Effect.DiscountTypeChanged,
        is Effect.ChangePacksDialogVisibility, is Effect.ChangeCountAndShortListPacks -> state
    }


    /**
     * Count and discount edits clear showValidationErrors, while QuantityRequired and DiscountTooBig
     * set it. ChangeCountAndShortListPacks leaves showValidationErrors as it was.
     */
    private fun reduceFromAdd(state: State.Add, effect: Effect): State = when (effect) {
        is Effect.ChangeCount -> state.copy(count = effect.count, showValidationErrors = false)
        is Effect.QuantityRequired -> state.copy(showValidationErrors = true)
        is Effect.DiscountTooBig -> state.copy(showValidationErrors = true)
        is Effect.DiscountChanged -> state.copy(discount = effect.discountInput, showValidationErrors = false)
        is Effect.DiscountTypeChanged -> state.copy(
            discount = effect.newDiscount,
            discountType = effect.discountType,
            showValidationErrors = false
        )
        is Effect.ChangeCountAndShortListPacks -> state.copy(
            shortListPacks = effect.shortListPacks,
            count = effect.count
        )
        is Effect.ChangePacksDialogVisibility -> state.copy(isPacksDialogVisible = effect.isVisible)
        is Effect.AssortmentLoaded, Effect.Close, is Effect.ProductIdMissing,
        is Effect.PositionSaved, is Effect.PositionSaveError -> state
    }

    /**
     * Edit reacts to count and discount changes, QuantityRequired and DiscountTooBig. Pack effects
     * never change this state.
     */
    private fun reduceFromEdit(state: State.Edit, effect: Effect): State = when (effect) {
        is Effect.ChangeCount -> state.copy(count = effect.count, showValidationErrors = false)
        is Effect.QuantityRequired -> state.copy(showValidationErrors = true)
        is Effect.DiscountTooBig -> state.copy(showValidationErrors = true)
        is Effect.DiscountChanged -> state.copy(discount = effect.discountInput, showValidationErrors = false)
        is Effect.DiscountTypeChanged -> state.copy(
            discount = effect.newDiscount,
            discountType = effect.discountType,
            showValidationErrors = false
        )
        is Effect.ChangePacksDialogVisibility,
        is Effect.ChangeCountAndShortListPacks,
        is Effect.AssortmentLoaded -> state
        // Closing and save-result effects change nothing here; the screen reacts to them only
        // through the news the feature publishes.
        Effect.Close, is Effect.ProductIdMissing, is Effect.PositionSaved, is Effect.PositionSaveError -> state
    }
}

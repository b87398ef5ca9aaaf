/*
 * Computes the position editor's next screen state from the current State and an incoming Effect,
 * as a pure function that never mutates its input. reduce picks a handler by state subtype:
 * Initializing only reacts to the init data, while Ready applies edits through copy. Effects that
 * carry only messages or errors for the caller return the same state instance, so nothing changes
 * for them.
 */
package com.evdano.mobile.pos.view.cheque.editor.feature

import com.evdano.mobile.pos.view.cheque.editor.data.State

object PositionEditorReducer {

    /**
     * The when has no else branch, so it compiles only while Initializing and Ready are the only
     * State subtypes, and a new subtype forces a branch here.
     */
    fun reduce(state: State, effect: Effect) = when (state) {
        is State.Initializing -> reduceFromInitializing(state, effect)
        is State.Ready -> reduceFromReady(state, effect)
    }

    /**
     * Only GotInitData moves Initializing to Ready, and every other effect leaves the state
     * unchanged. Quantity and originalQuantity start equal, and so do currentCodes and
     * oldCodes. packSize is the first pack's quantity truncated by toInt, so
     * 2.5 becomes 2, and it is 0 when the item is not partial-disposable or has no packs.
     */
    private fun reduceFromInitializing(state: State.Initializing, effect: Effect) = when (effect) {
        is Effect.GotInitData -> State.Ready(
            assortmentPosition = effect.assortmentPosition,
            currentAssortment = effect.currentAssortment,
            isPercentDiscount = effect.isPercentDiscount,
            percentDiscount = effect.percentDiscount,
            absoluteDiscount = effect.absoluteDiscount,
            originalStock = effect.stock,
            originalQuantity = effect.quantity,
            quantity = effect.quantity,
            price = effect.price,
            trackingCodesState = State.Ready.TrackingCodesState(
                oldCodes = effect.trackingCodes,
                currentCodes = effect.trackingCodes,
                chestnyZnakViewEnabled = effect.chestnyZnakViewEnabled
            ),
            validationResults = null,
            isFreePriceAllowed = effect.isFreePriceAllowed,
            isManualDiscountAllowed = effect.isManualDiscountAllowed,
            isBonusApplicable = effect.isBonusApplicable,
            isCodeValidationSupportedByHw = effect.isCodeValidationSupportedByHw,
            isTimedOutCodeAcceptable = effect.isTimedOutCodeAcceptable,
            discountOverMax = null,
            isOutOfStock = false,
            isOutOfReserve = false,
            maxDiscountPercent = effect.maxDiscountPercent,
            shouldShowStock = effect.shouldShowStock,
            allowFractionalAmount = effect.allowFractionalAmount,
            packSize = if (effect.currentAssortment.isPartialDisposable())
                effect.currentAssortment.packs.firstOrNull()?.quantity?.toInt() ?: 0
            else
                0,
            isChesniiValidationRequired = effect.isChesniiValidationRequired,
            minPriceInfoTrackingRules = effect.minPriceInfoTrackingRules
            )
        else -> state
    }

    /**
     * Every Effect case is named without an else, so a new Effect type breaks compilation until it
     * is placed here. Discount edits clear discountOverMax. Quantity edits and code removal clear
     * both the out-of-stock and out-of-reserve flags, but PriceChange and AddCode leave them.
     * Stock and reserve warnings from the scanner are ignored.
     */
    private fun reduceFromReady(state: State.Ready, effect: Effect) = when (effect) {
        is Effect.DiscountsChange -> state.copy(
            percentDiscount = effect.percent,
            absoluteDiscount = effect.absolute,
            discountOverMax = null
        )
        is Effect.PriceChange -> state.copy(price = effect.value)
        is Effect.QuantityChange -> state.copy(
            quantity = effect.value,
            isOutOfStock = false,
            isOutOfReserve = false
        )
        is Effect.SetDiscountType -> state.copy(isPercentDiscount = effect.isPercent)
        // Quantity always follows the number of tracking codes in the position
        is Effect.AddCode -> state.copy(
            trackingCodesState = state.trackingCodesState.copy(
                currentCodes = state.trackingCodesState.currentCodes + effect.code
            )
        ).let { it.copy(quantity = it.trackingCodesState.currentCodes.size.toBigDecimal()) }
        is Effect.RemoveCode -> state.copy(
            trackingCodesState = state.trackingCodesState.copy(
                currentCodes = state.trackingCodesState.currentCodes.filterNot {
                    // A code matches only when both gtin and serial are equal, and filterNot drops
                    // every match at once. For example, three codes with two equal to the removed
                    // one leave a single code.
                    it.gtin == effect.code.gtin && it.serial == effect.code.serial
                }
            )
        ).let {
            // Quantity is recomputed from the list that remains rather than decremented. So with
            // quantity 5 and 2 codes, removing a code that is not in the list still sets quantity
            // to 2.
            it.copy(
                quantity = it.trackingCodesState.currentCodes.size.toBigDecimal(),
                isOutOfStock = false,
                isOutOfReserve = false
            )
        }
        is Effect.DiscountOverMax -> state.copy(discountOverMax = effect.max)
        is Effect.OutOfStock -> if (effect.isTriggeredByScanner) state else state.copy(isOutOfStock = true)
        is Effect.OutOfReserve -> if (effect.isTriggeredByScanner) state else state.copy(isOutOfReserve = true)
        is Effect.ValidationResultsUpdate -> state.copy(validationResults = effect.value)
        is Effect.GotInitData,
        Effect.NoEffect,
        is Effect.DuplicateCode,
        is Effect.GtinMismatch,
        is Effect.WrongCodeType,
        Effect.AutonomousLimitReached,
        is Effect.CodeNotFound,
        Effect.ZeroQuantitySave,
        is Effect.MrpWarning,
        is Effect.MrpError -> state
    }

}

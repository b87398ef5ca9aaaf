/*
 * Builds the position editor feature by handing a FeatureDelegate five pieces: the wish-to-action
 * mapping, the actor, the reducer, a post-processor and a news publisher. The delegate feeds
 * Action.Init first, then one action per wish. The post-processor turns some effects into
 * follow-up actions, and the news publisher turns action/effect pairs into navigation or UI side
 * effects. Initial data triggers the validation subscription. Price, quantity and code changes
 * trigger discount recalculation.
 */
package com.evdano.mobile.pos.view.cheque.editor.feature

import com.evdano.mobile.mvibase.FeatureDelegate
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.cheque.editor.data.PositionTrackingCodeScannerMode
import com.evdano.mobile.pos.view.cheque.editor.data.SideEffect
import com.evdano.mobile.pos.view.cheque.editor.data.State
import com.evdano.mobile.pos.view.cheque.editor.data.Wish

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

/**
 * Each wish maps to exactly one action, and Action.Init is emitted once at start through
 * bootstrapper.
 */
fun PositionEditorFeature(
    initialState: State,
    actor: PositionEditorActor,
    coroutineScope: CoroutineScope
): FeatureDelegate<State, Wish, Action, Effect, SideEffect> = FeatureDelegate(
    initialState = initialState,
    wishToAction = { _, wish ->
        listOf(
            when (wish) {
                is Wish.Ok -> Action.Ok
                is Wish.BackFromEditor -> Action.BackFromEditor
                is Wish.PriceEdit -> Action.SetPrice(wish.value)
                is Wish.QuantityEdit -> Action.SetQuantity(wish.value)
                is Wish.QuantityDec -> Action.QuantityDec
                is Wish.QuantityInc -> Action.QuantityInc
                is Wish.DiscountEdit -> Action.SetDiscount(wish.value)
                is Wish.PercentDiscountSelect -> Action.PercentDiscountSelect
                is Wish.AbsoluteDiscountSelect -> Action.AbsoluteDiscountSelect
                is Wish.AddCode -> Action.AddCodeScanning
                is Wish.RemoveCode -> if (wish.code == null) Action.RemoveCodeScanning else Action.RemoveCode(
                    wish.code
                )
                is Wish.OpenCodeList -> Action.OpenCodeList
                is Wish.DeletePosition -> Action.DeletePosition
                is Wish.CodeToAddScanned -> Action.AddCode(wish.code, wish.rawCode)
                is Wish.CodeToRemoveScanned -> Action.RemoveScannedCode(wish.code)
            }
        )
    },
    actor = actor::act,
    reducer = PositionEditorReducer::reduce,
    postProcessor = { action, effect, _, _ ->
        when {
            // Validation results can only be subscribed once initial data has produced a Ready
            // state, because the subscription reads that state.
            effect is Effect.GotInitData -> {
                listOf(Action.SubscribeToValidationResults)
            }
            // Any of these changes can alter the discounts, so a RecalculateDiscounts action is
            // chained after them.
            effect is Effect.PriceChange || effect is Effect.QuantityChange || effect is Effect.AddCode || effect is Effect.RemoveCode -> {
                listOf(Action.RecalculateDiscounts)
            }
            // A zero-quantity save chains no follow-up action.
            effect is Effect.ZeroQuantitySave -> {
                emptyList()
            }
            else -> {
                emptyList()
            }
        }
    },
    newsPublisher = { action, effect, old, state ->
        when {
            (action is Action.BackFromEditor) || (action is Action.Ok && effect is Effect.NoEffect) -> {
                // Ok only closes the editor when it produced NoEffect. Any other effect from Ok
                // falls through to the later error branches.
                listOf(SideEffect.Navigation.Back)
            }
            // Delete leaves the editor only on NoEffect. Any other effect is matched by the
            // branches below.
            action is Action.DeletePosition && effect is Effect.NoEffect -> {
                listOf(
                    SideEffect.Navigation.BackAfterDelete
                )
            }
            // The scanner receives the assortment id from the state after reduction, so scanned
            // codes can be checked against this item.
            action is Action.AddCodeScanning -> {
                listOf(
                    SideEffect.Navigation.OpenScanner(
                        assortmentId = state.requireReady().currentAssortment.id,
                        mode = PositionTrackingCodeScannerMode.ADD_CODE
                    )
                )
            }
            action is Action.RemoveCodeScanning -> {
                // The check reads the state before the reducer ran. A null or empty code list
                // shows an error instead of opening a scanner that would have nothing to remove.
                if (old.requireReady().trackingCodesState.currentCodes.isNullOrEmpty()) {
                    listOf(
                        SideEffect.UiCommand.ErrorEvent(R.string.marking_code_list_empty)
                    )
                } else {
                    listOf(
                        SideEffect.Navigation.OpenScanner(
                            assortmentId = state.requireReady().currentAssortment.id,
                            mode = PositionTrackingCodeScannerMode.DELETE_CODE
                        )
                    )
                }
            }
            // Opening the list needs no state data, so it is published without checking the
            // effect.
            action is Action.OpenCodeList -> {
                listOf(
                    SideEffect.Navigation.OpenCodeList
                )
            }
            (action is Action.AddCode && effect is Effect.AddCode) || (action is Action.RemoveScannedCode && effect is Effect.RemoveCode) -> {
                // A scan that was accepted returns from the scanner. A rejected scan, such as
                // AddCode paired with DuplicateCode, skips this branch and is reported by one of
                // the error branches below.
                listOf(SideEffect.Navigation.Back)
            }
            effect is Effect.DuplicateCode -> {
                listOf(SideEffect.UiCommand.ErrorEvent(R.string.snackbar_marking_datamatrix_already_in_cheque))
            }
            effect is Effect.GtinMismatch -> {
                listOf(SideEffect.UiCommand.ErrorEvent(R.string.snackbar_marking_gtin_mismatch))
            }
            effect is Effect.WrongCodeType -> {
                listOf(SideEffect.UiCommand.ErrorEvent(R.string.snackbar_marking_wrong_format))
            }
            effect is Effect.AutonomousLimitReached -> {
                listOf(SideEffect.UiCommand.ErrorEvent(R.string.snackbar_marking_autonomous_mode_limit))
            }
            // Stock and reserve errors are shown only when a scanner triggered them. Otherwise
            // they reach the else branch and publish nothing.
            effect is Effect.OutOfStock && effect.isTriggeredByScanner -> {
                listOf(SideEffect.UiCommand.ErrorEvent(R.string.out_of_stock_error))
            }
            effect is Effect.OutOfReserve && effect.isTriggeredByScanner -> {
                listOf(SideEffect.UiCommand.ErrorEvent(R.string.out_of_reserve_error))
            }
            effect is Effect.CodeNotFound -> {
                listOf(SideEffect.UiCommand.ErrorEvent(R.string.marking_code_not_in_sale))
            }
            effect is Effect.MrpError -> {
                // MrpError and MrpWarning carry their own text and MRP price rather than a fixed
                // string resource.
                listOf(SideEffect.UiCommand.ErrorEvent(effect.text, effect.mrpPrice))
            }
            effect is Effect.MrpWarning -> {
                listOf(SideEffect.UiCommand.WarningEvent(effect.text, effect.mrpPrice))
            }

            else -> {
                // Unmatched pairs, such as an Ok paired with an effect that no branch handles,
                // publish no side effect.
                emptyList()
            }
        }
    },
    coroutineScope = coroutineScope,
    bootstrapper = flowOf(Action.Init)
)

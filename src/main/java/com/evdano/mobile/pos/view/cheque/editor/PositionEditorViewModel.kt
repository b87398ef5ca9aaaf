/*
 * Sets up the MVI view model for editing a cheque position. It resolves an assortment index and
 * position from injected arguments or the saved state, and wraps them in an initializing State. A
 * PositionEditorFeature is built from that state and the actor, inside a scope the base class
 * provides. Outgoing side effects are split into UI-command and navigation streams, and every
 * state emission is turned into three separate view states by their mappers.
 */
package com.evdano.mobile.pos.view.cheque.editor

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.initArguments
import com.evdano.mobile.pos.common.savedBy
import com.evdano.mobile.pos.common.storeIn
import com.evdano.mobile.pos.di.AssortmentIndex
import com.evdano.mobile.pos.di.AssortmentPosition
import com.evdano.mobile.pos.view.cheque.editor.data.SideEffect
import com.evdano.mobile.pos.view.cheque.editor.data.State
import com.evdano.mobile.pos.view.cheque.editor.data.Wish
import com.evdano.mobile.pos.view.cheque.editor.feature.Action
import com.evdano.mobile.pos.view.cheque.editor.feature.Effect
import com.evdano.mobile.pos.view.cheque.editor.feature.PositionEditorActor
import com.evdano.mobile.pos.view.cheque.editor.feature.PositionEditorFeature
import com.evdano.mobile.pos.view.cheque.editor.viewstate.PositionEditorViewStateMapper
import com.evdano.mobile.pos.view.cheque.editor.viewstate.SalePositionCodeListViewStateMapper
import com.evdano.mobile.pos.view.cheque.editor.viewstate.SalePositionScannerViewStateMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import java.util.Optional
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Private so that callers go through the assisted constructor, which computes the initial state
 * first. The base-class lambda receives the coroutine scope and builds the feature with it.
 */
class PositionEditorViewModel private constructor(
        private val positionEditorViewStateMapper: PositionEditorViewStateMapper,
        private val codeListViewStateMapper: SalePositionCodeListViewStateMapper,
        private val scannerViewStateMapper: SalePositionScannerViewStateMapper,
        private val actor: PositionEditorActor,
        initialState: State
) : BaseMviViewModel<State, Wish, Action, Effect, SideEffect>({ scope ->
    PositionEditorFeature(
            initialState = initialState,
            actor = actor,
            coroutineScope = scope
    )
}) {

    // Dagger supplies every parameter except the SavedStateHandle, which the Factory passes in.
    // The initial state is computed before delegating, because the primary constructor needs a
    // ready State.
    @AssistedInject
    constructor(
            @AssortmentIndex assortmentIndexArg: @JvmSuppressWildcards Optional<String>,
            @AssortmentPosition assortmentPositionArg: @JvmSuppressWildcards Optional<Int>,
            positionEditorViewStateMapper: PositionEditorViewStateMapper,
            codeListViewStateMapper: SalePositionCodeListViewStateMapper,
            scannerViewStateMapper: SalePositionScannerViewStateMapper,
            actor: PositionEditorActor,
            @Assisted savedStateHandle: SavedStateHandle
    ) : this(
            positionEditorViewStateMapper,
            codeListViewStateMapper,
            scannerViewStateMapper,
            actor,
            makeInitialState(assortmentIndexArg, assortmentPositionArg, savedStateHandle)
    )

    // Each of the two streams calls observeSideEffectsInternal separately and keeps only its own
    // SideEffect subtype, so UI commands and navigation can be collected independently.
    val uiFlow = observeSideEffectsInternal().filterIsInstance<SideEffect.UiCommand>()
    val navigationFlow = observeSideEffectsInternal().filterIsInstance<SideEffect.Navigation>()

    // Every state emission is re-mapped by each mapper, so all three view states follow the same
    // underlying State.
    val positionEditorViewState = observeState().map { positionEditorViewStateMapper.map(it) }
    val codeListViewState = observeState().map { codeListViewStateMapper.map(it) }
    val scannerViewState = observeState().map { scannerViewStateMapper.map(it) }

    // Assisted factory through which the SavedStateHandle reaches the @AssistedInject constructor.
    @AssistedFactory
    interface Factory: AssistedSavedStateViewModelFactory<PositionEditorViewModel>

    companion object {
        const val DEBOUNCE_TIMEOUT_MILLIS = 1000L
        const val MAX_DIGITS_AFTER_DELIMITER = 2
        const val MAX_DIGITS_AFTER_DELIMITER_PERCENT = 3
        /**
         * Uses the repository's per-position quantity limit, so the editor and the repository
         * share one value.
         */
        val MAX_QUANTITY = IChequeRepository.POSITION_MAX_QUANTITY
        val PRICE_UNIT_PER_ONE = BigDecimal(100)
        val MAX_PERCENT = BigDecimal(100)

        /**
         * Keys under which the two arguments are stored in and read back from the
         * SavedStateHandle.
         */
        private const val ASSORTMENT_INDEX_KEY = "ASSORTMENT_INDEX"
        private const val ASSORTMENT_POSITION_KEY = "ASSORTMENT_POSITION"

        // Takes the arguments from injection or, if absent, from the saved state
        private fun makeInitialState(assortmentIndexArg: Optional<String>, assortmentPositionArg: Optional<Int>, savedState: SavedStateHandle) : State {
            // Local holder whose properties are the targets of the storeIn property references. If
            // assortmentIndex is never assigned, reading it at the return throws
            // UninitializedPropertyAccessException, while assortmentPosition falls back to 0.
            val arguments = object {
                lateinit var assortmentIndex: String
                var assortmentPosition: Int = 0
            }
            val isDataPresent = savedState.initArguments(
                    assortmentIndexArg.storeIn(arguments::assortmentIndex).savedBy(ASSORTMENT_INDEX_KEY),
                    assortmentPositionArg.storeIn(arguments::assortmentPosition).savedBy(ASSORTMENT_POSITION_KEY))
            // A missing value is only logged with wtf. Construction continues with whatever the
            // holder contains.
            if (!isDataPresent)
                Logger.wtf(javaClass.simpleName, "no data present for initialization")

            return State.Initializing(arguments.assortmentIndex, arguments.assortmentPosition)
        }
    }
}

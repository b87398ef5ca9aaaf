/*
 * Backs the catalog root screen by building a CatalogRootFeature on the shared MVI base, always
 * starting from the Initializing state. The feature is driven by the injected actor, and its
 * states and side effects come back out as two flows. State flows through the view-state mapper
 * before reaching the UI, while side effects are narrowed to navigation events.
 */
package com.evdano.mobile.pos.view.main.catalogroot

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.view.main.catalogroot.data.SideEffect
import com.evdano.mobile.pos.view.main.catalogroot.data.State
import com.evdano.mobile.pos.view.main.catalogroot.data.Wish
import com.evdano.mobile.pos.view.main.catalogroot.feature.Action
import com.evdano.mobile.pos.view.main.catalogroot.feature.CatalogRootFeature
import com.evdano.mobile.pos.view.main.catalogroot.feature.Effect
import com.evdano.mobile.pos.view.main.catalogroot.feature.ICatalogRootActor
import com.evdano.mobile.pos.view.main.catalogroot.viewstate.CatalogRootViewState
import com.evdano.mobile.pos.view.main.catalogroot.viewstate.CatalogRootViewStateMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class CatalogRootViewModel private constructor(
    private val viewStateMapper: CatalogRootViewStateMapper,
    private val actor: ICatalogRootActor,
    initialState: State
) : BaseMviViewModel<State, Wish, Action, Effect, SideEffect>(
    { scope ->
        CatalogRootFeature(initialState, actor, scope)
    }
) {
    // Dagger calls this constructor, taking the SavedStateHandle from the assisted factory.
    @AssistedInject
    constructor(
        viewStateMapper: CatalogRootViewStateMapper,
        actor: ICatalogRootActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(
        viewStateMapper,
        actor,
        makeInitialState()
    )

    companion object {
        private fun makeInitialState(): State {
            return State.Initializing
        }
    }


    // Each read of this property builds a new flow that passes on only Navigation side effects.
    val navigationFlow: Flow<SideEffect.Navigation>
        get() = observeSideEffectsInternal().filterIsInstance<SideEffect.Navigation>()

    // Each read builds a new flow that maps every emitted State through the view-state mapper.
    val catalogRootViewState: Flow<CatalogRootViewState>
        get() = observeState().map {
            viewStateMapper.map(it)
        }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<CatalogRootViewModel>

}

/*
 * Bridges the IP-data dialog's MVI feature to an Android ViewModel. The base class builds an
 * IpDataDialogFeature from a starting State, the actor and a scope it supplies. The UI reads a
 * ViewState flow mapped from State rather than State itself.
 */
package com.evdano.mobile.pos.view.ipdatadialog

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import com.evdano.mobile.pos.view.ipdatadialog.mvi.Effect
import com.evdano.mobile.pos.view.ipdatadialog.mvi.IpDataDialogActor
import com.evdano.mobile.pos.view.ipdatadialog.mvi.IpDataDialogFeature
import com.evdano.mobile.pos.view.ipdatadialog.mvi.SideEffect
import com.evdano.mobile.pos.view.ipdatadialog.mvi.State
import com.evdano.mobile.pos.view.ipdatadialog.mvi.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

/**
 * The base class calls this lambda with its scope, and the lambda captures initialState and actor
 * to create the feature.
 */
class IpDataDialogViewModel private constructor(
    private val viewStateMapper: IpDataDialogViewStateMapper,
    private val actor: IpDataDialogActor,
    initialState: State
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    { scope ->
        IpDataDialogFeature(initialState, actor, scope)
    }
) {

    // This is the injected entry point, and it always starts the feature from a default State().
    @AssistedInject
    constructor(
        viewStateMapper: IpDataDialogViewStateMapper,
        actor: IpDataDialogActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(viewStateMapper, actor, State())

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<IpDataDialogViewModel>

    // Each read of this property maps observeState() again through viewStateMapper.map, so a
    // collector should keep the flow it got.
    val viewState: StateFlow<ViewState>
        get() = observeState().mapState(viewStateMapper::map)
}

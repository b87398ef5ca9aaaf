/*
 * Builds the storybook list screen on the MVI base class. The feature starts from State.Init and
 * uses the actor for its effects. The feature's State stream is then exposed to the UI as
 * ViewState through the mapper. The SavedStateHandle comes through the assisted Factory.
 */
package com.evdano.mobile.storybook.impl.storybook.list

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import com.evdano.mobile.storybook.impl.storybook.list.mvi.Effect
import com.evdano.mobile.storybook.impl.storybook.list.mvi.SideEffect
import com.evdano.mobile.storybook.impl.storybook.list.mvi.State
import com.evdano.mobile.storybook.impl.storybook.list.mvi.StoryBookListActor
import com.evdano.mobile.storybook.impl.storybook.list.mvi.StoryBookListFeature
import com.evdano.mobile.storybook.impl.storybook.list.mvi.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

class StoryBookListViewModel @AssistedInject constructor(
    private val viewStateMapper: StoryBookListViewStateMapper,
    actor: StoryBookListActor,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    { scope -> StoryBookListFeature(State.Init, actor, scope) }
) {

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<StoryBookListViewModel>

    // Because this is a getter, each read builds a new mapped flow from observeState(). Every
    // State value passes through StoryBookListViewStateMapper.map.
    val viewState: StateFlow<ViewState>
        get() = observeState()
            .mapState(viewStateMapper::map)
}

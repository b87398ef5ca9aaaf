/*
 * View model for one storybook group screen. It builds a StoryBookGroupFeature from the actor and
 * an initial state, and exposes that feature's state to the UI as a stream of ViewState produced
 * by the mapper. Dagger creates it through the assisted Factory, which receives the
 * SavedStateHandle holding the group to show.
 */
package com.evdano.mobile.storybook.impl.storybook.group

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.storybook.impl.storybook.group.mvi.Effect
import com.evdano.mobile.storybook.impl.storybook.group.mvi.SideEffect
import com.evdano.mobile.storybook.impl.storybook.group.mvi.State
import com.evdano.mobile.storybook.impl.storybook.group.mvi.StoryBookGroupActor
import com.evdano.mobile.storybook.impl.storybook.group.mvi.StoryBookGroupFeature
import com.evdano.mobile.storybook.impl.storybook.group.mvi.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

class StoryBookGroupViewModel private constructor(
    private val viewStateMapper: StoryBookGroupViewStateMapper,
    private val actor: StoryBookGroupActor,
    initialState: State
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    {
        /**
         * The base class calls this lambda and passes in the coroutine scope the feature runs in.
         */
        StoryBookGroupFeature(
            initialState = initialState,
            actor = actor,
            coroutineScope = it
        )
    }
) {
    // Each State is converted by the mapper, and the result is still a StateFlow, so the UI always
    // has a current value to read.
    val viewState: StateFlow<ViewState> = observeState().mapState(viewStateMapper::map)

    // The group must be stored under the key "group". If it is absent or null, the !! throws and
    // the view model is never built. The screen starts in State.Init with that group.
    @AssistedInject
    constructor(
        viewStateMapper: StoryBookGroupViewStateMapper,
        actor: StoryBookGroupActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(viewStateMapper, actor, State.Init(savedStateHandle.get<StorybookGroup>("group")!!))

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<StoryBookGroupViewModel>
}

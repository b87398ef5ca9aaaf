/*
 * Hosts the comment-editing screen: the base view model builds a CommentFeature from the injected
 * current comment and the actor, and the feature's State is mapped to a ViewState for the UI.
 */
package com.evdano.mobile.comment.ui

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.comment.di.CurrentComment
import com.evdano.mobile.comment.ui.mvi.CommentActor
import com.evdano.mobile.comment.ui.mvi.CommentFeature
import com.evdano.mobile.comment.ui.mvi.Effect
import com.evdano.mobile.comment.ui.mvi.SideEffect
import com.evdano.mobile.comment.ui.mvi.State
import com.evdano.mobile.comment.ui.mvi.Wish
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

/**
 * The feature factory lambda receives its coroutine scope from the base class, and the initial
 * State is seeded with the comment injected under the CurrentComment qualifier.
 */
class CommentViewModel @AssistedInject constructor(
    private val viewStateMapper: CommentViewStateMapper,
    private val actor: CommentActor,
    @Assisted savedStateHandle: SavedStateHandle,
    @CurrentComment currentComment: String
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>(
    { coroutineScope ->
        CommentFeature(
            initialState = State(currentComment),
            actor = actor,
            coroutineScope = coroutineScope
        )
    }
) {

    // Each State is passed through viewStateMapper, so the UI sees only the comment text.
    val viewState: StateFlow<ViewState> = observeState().mapState { viewStateMapper.map(it) }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<CommentViewModel>

}

/*
 * Copies the comment from the feature State into the UI-facing ViewState.
 */
package com.evdano.mobile.comment.ui

import com.evdano.mobile.comment.ui.mvi.State
import javax.inject.Inject

class CommentViewStateMapper @Inject constructor() {

    fun map(state: State) = ViewState(state.comment)

}

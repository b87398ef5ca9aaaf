/*
 * Derives the next State from an Effect. Only ChangeComment replaces the comment; the other
 * effects return the state unchanged.
 */
package com.evdano.mobile.comment.ui.mvi

internal object CommentReducer {
    fun reduce(state: State, effect: Effect): State {
        return when (effect) {
            is Effect.ChangeComment -> state.copy(comment = effect.newComment)
            is Effect.CloseWithResult -> state
            is Effect.Back -> state
        }
    }
}

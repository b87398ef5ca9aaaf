/*
 * Turns each Wish into exactly one Effect. On confirm, the current comment is trimmed, so "  hi "
 * yields "hi". Bootstrap emits nothing.
 */
package com.evdano.mobile.comment.ui.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

class CommentActor @Inject constructor() {
    fun act(state: State, wish: Wish): Flow<Effect> = when (wish) {
        is Wish.ChangeComment -> flowOf(Effect.ChangeComment(wish.newComment))
        is Wish.Confirm -> flowOf(Effect.CloseWithResult(state.comment.trim()))
        is Wish.Back -> flowOf(Effect.Back)
    }

    fun bootstrap(state: State): Flow<Effect> = emptyFlow()
}

/*
 * Outputs of CommentActor, consumed by CommentReducer and the news publisher.
 */
package com.evdano.mobile.comment.ui.mvi

sealed class Effect {
    object Back : Effect()
    data class CloseWithResult(val comment: String) : Effect()
    data class ChangeComment(val newComment: String) : Effect()
}

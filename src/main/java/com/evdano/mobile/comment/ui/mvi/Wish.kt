/*
 * User intents that CommentActor maps one-to-one onto Effects.
 */
package com.evdano.mobile.comment.ui.mvi

sealed class Wish {
    data class ChangeComment(val newComment: String) : Wish()
    object Confirm : Wish()
    object Back : Wish()
}

/*
 * Holds the comment text the screen displays, as built by CommentViewStateMapper.
 */
package com.evdano.mobile.comment.ui

data class ViewState(
    val comment: String
)

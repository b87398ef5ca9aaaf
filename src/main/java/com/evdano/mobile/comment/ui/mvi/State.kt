/*
 * Feature state: the comment being edited, starting from the injected one.
 */
package com.evdano.mobile.comment.ui.mvi

data class State(
    val comment: String
)

/*
 * Exit actions for the comment screen, with or without a result.
 */
package com.evdano.mobile.comment.navigation

interface ICommentCoordinator {

    fun back()

    fun closeWithResult(comment: String)
}

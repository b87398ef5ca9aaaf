/*
 * Navigation for the comment screen: back pops the stack, while closeWithResult first publishes
 * the comment through the shared channel and then pops.
 */
package com.evdano.mobile.comment.navigation

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.comment.ICommentApiInner
import com.evdano.mobile.comment.ui.CommentFragment
import javax.inject.Inject

class CommentCoordinator @Inject constructor(
    private val fragment: CommentFragment,
    private val commentApiInner: ICommentApiInner
): ICommentCoordinator {

    /**
     * Lazy, so findNavController runs on first use rather than during injection.
     */
    private val navController: NavController by lazy { fragment.findNavController() }

    override fun back() {
        navController.popBackStack()
    }

    override fun closeWithResult(comment: String) {
        commentApiInner.sendResult(comment)
        navController.popBackStack()
    }
}

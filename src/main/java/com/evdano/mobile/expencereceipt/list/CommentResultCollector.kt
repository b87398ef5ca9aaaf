/*
 * Relays each comment from the comment API's result flow to the list view model as a ChangeComment
 * wish.
 */
package com.evdano.mobile.expencereceipt.list

import com.evdano.mobile.comment.ICommentApi
import com.evdano.mobile.expencereceipt.list.mvi.Wish

class CommentResultCollector(
    private val commentApi: ICommentApi,
    private val viewModel: ExpenseListViewModel,
) {
    suspend fun collectResult() {
        commentApi.result.collect { comment ->
            viewModel.sendWish(Wish.ChangeComment(comment))
        }
    }
}

/*
 * Write side of the comment result channel, used to publish results.
 */
package com.evdano.mobile.comment

interface ICommentApiInner {
    fun sendResult(result: String)
}

/*
 * Read side of the comment result channel, exposed as a Flow.
 */
package com.evdano.mobile.comment

import kotlinx.coroutines.flow.Flow

interface ICommentApi {
    val result: Flow<String>
}

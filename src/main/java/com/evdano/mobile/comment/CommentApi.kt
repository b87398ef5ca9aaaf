/*
 * Passes comment results from senders to a collector through one buffered channel that backs both
 * interfaces.
 */
package com.evdano.mobile.comment

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow

@Singleton
class CommentApi @Inject constructor(): ICommentApi, ICommentApiInner {
    private val _channel = Channel<String>(Channel.BUFFERED)

    /**
     * Each value reaches only one collector.
     */
    override val result: Flow<String> = _channel.receiveAsFlow()

    override fun sendResult(result: String) {
        _channel.trySend(result)
    }
}

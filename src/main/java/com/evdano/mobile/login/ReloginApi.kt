/*
 * A single instance bridges the producer and consumer sides of relogin results through one
 * buffered channel.
 */
package com.evdano.mobile.login

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@Singleton
class ReloginApi @Inject constructor() : IReloginApi, IReloginApiInner {

    private val _channel = Channel<Boolean>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each sent value to only one collector.
     */
    override val result: Flow<Boolean> = _channel.receiveAsFlow()

    override fun sendResult(result: Boolean) {
        _channel.trySend(result)
    }
}

/*
 * Routes sendResult values into the result flow through one channel that both interfaces share.
 */
package com.evdano.mobile.feature_scanner

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@Singleton
class ScannerApi @Inject constructor() : IScannerApi, IScannerApiInner {

    /**
     * Conflated means a newer result overwrites an unread one, so trySend never suspends;
     * receiveAsFlow hands each value to one collector only.
     */
    private val _channel: Channel<String> = Channel(capacity = Channel.CONFLATED)

    override val result: Flow<String> = _channel.receiveAsFlow()

    override fun sendResult(result: String) {
        _channel.trySend(result)
    }

}

/*
 * Passes scanner events to an observer through a conflated channel, so only the newest unreceived
 * event is kept and send does not suspend.
 */
package com.evdano.mobile.pos.view.main.codeScanner

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class CodeScannerRelay : ICodeScannerRelay {
    private val channel: Channel<ICodeScannerRelay.CodeScannerEvent> =
        Channel(Channel.Factory.CONFLATED)

    suspend fun send(event: ICodeScannerRelay.CodeScannerEvent) =
        channel.send(event)

    /**
     * receiveAsFlow consumes the channel, so each event reaches only one collector even when there
     * are several observers.
     */
    override fun observe() = channel.receiveAsFlow()
}

/*
 * Sends each collected operation and cheque pair to the producer scope as a MinionDataReceived
 * effect, then forwards the cheque to the channel.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.feature

import com.evdano.mobile.domain.MinionOperation
import com.evdano.mobile.domain.RecentChequeModel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class ReturnedChequeCollector(
    private val scope: ProducerScope<Effect>,
    private val channel: Channel<RecentChequeModel>
) : FlowCollector<Pair<MinionOperation, RecentChequeModel>> {

    override suspend fun emit(value: Pair<MinionOperation, RecentChequeModel>) {
        val (operation, cheque) = value

        // The effect is sent first, and either send suspends while its buffer is full.
        scope.send(Effect.MinionDataReceived(operation, cheque))
        channel.send(cheque)
    }
}

/*
 * Drives a shared flow from its subscriber count: sharing starts while any collector is present
 * and stops when none remain, discarding cached values so a collector arriving after a stop is not
 * replayed values from before it.
 */
package com.evdano.mobile.pos.common.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map

class StartedWhileSubscribedClearingReplayCache : SharingStarted {

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        subscriptionCount
            .map { count ->
                if (count > 0) {
                    SharingCommand.START
                } else {
                    // A count of zero both stops the upstream and empties the replay cache.
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE
                }
            }
            .dropWhile { it != SharingCommand.START } // don't emit any STOP_AND_RESET_REPLAY_CACHE to start with, only start when the upstream has some subscribers

    override fun toString(): String = "StartedWhileSubscribedClearingReplayCache"
}

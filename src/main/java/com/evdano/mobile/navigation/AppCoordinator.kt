/*
 * Singleton relay of navigation events: send queues each event into a buffered channel without
 * suspending, and each queued event goes to just one collector of events.
 */
package com.evdano.mobile.navigation

import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@Singleton
class AppCoordinator : IAppCoordinator {

    private val _events = Channel<AppNavigationEvent>(Channel.BUFFERED)

    override val events: Flow<AppNavigationEvent> = _events.receiveAsFlow()

    override fun send(event: AppNavigationEvent) {
        _events.trySend(event)
    }
}

/*
 * Navigation channel contract: send publishes an event, and collectors of events receive it.
 */
package com.evdano.mobile.navigation

import kotlinx.coroutines.flow.Flow

interface IAppCoordinator {

    val events: Flow<AppNavigationEvent>

    fun send(event: AppNavigationEvent)
}

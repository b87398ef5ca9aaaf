/*
 * Suspends while handing every coordinator navigation event to NavigationEventCollector.
 */
package com.evdano.mobile.pos

internal suspend fun MainActivity.collectNavigationEvents() {
    appCoordinator
        .events
        .collect(NavigationEventCollector(this))
}

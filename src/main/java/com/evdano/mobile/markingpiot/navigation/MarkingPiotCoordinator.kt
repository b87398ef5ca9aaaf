/*
 * Injectable coordinator that turns each back request into a BackNavigationEvent sent through the
 * shared app coordinator.
 */
package com.evdano.mobile.markingpiot.navigation

import com.evdano.mobile.navigation.BackNavigationEvent
import com.evdano.mobile.navigation.IAppCoordinator

import javax.inject.Inject

class MarkingPiotCoordinator @Inject constructor(
    private val appCoordinator: IAppCoordinator
) : IMarkingPiotCoordinator {

    override fun back() {
        appCoordinator.send(BackNavigationEvent)
    }
}

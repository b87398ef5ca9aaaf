/*
 * Implements back navigation by sending BackNavigationEvent to the injected app coordinator
 * instead of navigating directly.
 */
package com.evdano.mobile.help.support_chat

import com.evdano.mobile.navigation.BackNavigationEvent
import com.evdano.mobile.navigation.IAppCoordinator

import javax.inject.Inject

class SupportChatCoordinator @Inject constructor(
    private val appCoordinator: IAppCoordinator,
) : ISupportChatCoordinator {

    override fun back() {
        appCoordinator.send(BackNavigationEvent)
    }
}

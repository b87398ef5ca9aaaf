/*
 * Singleton navigation event that HelpCoordinator.openSupportChat sends through the app
 * coordinator.
 */
package com.evdano.mobile.help

import com.evdano.mobile.navigation.AppNavigationEvent

object OpenSupportChat: AppNavigationEvent

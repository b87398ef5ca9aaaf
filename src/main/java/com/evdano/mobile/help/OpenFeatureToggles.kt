package com.evdano.mobile.help

import com.evdano.mobile.navigation.AppNavigationEvent

/**
 * Singleton navigation event that HelpCoordinator.openFeatureToggles sends through the app
 * coordinator.
 */
object OpenFeatureToggles : AppNavigationEvent

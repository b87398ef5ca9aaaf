package com.evdano.mobile.navigation

/**
 * Sealed, so a `when` over events can be exhaustive.
 */
sealed interface AppNavigationEvent

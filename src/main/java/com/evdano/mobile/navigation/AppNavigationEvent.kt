package com.evdano.mobile.navigation

/**
 * An event for the activity's navigation; the feature modules declare theirs in their own
 * packages, so the interface is open to them.
 */
interface AppNavigationEvent

/*
 * An app navigation event with no payload, and as a data object every use compares equal.
 */
package com.evdano.mobile.debt

import com.evdano.mobile.navigation.AppNavigationEvent

data object NavigateBackToSales : AppNavigationEvent

/*
 * Parameterless singleton navigation event for opening the orders feature.
 */
package com.evdano.mobile.orders

import com.evdano.mobile.navigation.AppNavigationEvent

object OpenFeatureOrders : AppNavigationEvent

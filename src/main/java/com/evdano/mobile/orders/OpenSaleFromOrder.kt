/*
 * Singleton navigation event asking to open a sale from an order.
 */
package com.evdano.mobile.orders

import com.evdano.mobile.navigation.AppNavigationEvent

object OpenSaleFromOrder : AppNavigationEvent

/*
 * Singleton navigation event asking to open the marking scanner for orders.
 */
package com.evdano.mobile.orders

import com.evdano.mobile.navigation.AppNavigationEvent

object OpenMarkingScannerForOrder : AppNavigationEvent

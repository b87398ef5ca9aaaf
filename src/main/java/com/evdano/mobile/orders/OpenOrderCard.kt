/*
 * Navigation event carrying an order id and online flag; companion constants hold matching
 * argument key names.
 */
package com.evdano.mobile.orders

import com.evdano.mobile.navigation.AppNavigationEvent

data class OpenOrderCard(val orderId: String, val isOnline: Boolean) : AppNavigationEvent {
    companion object {
        const val ARG_ORDER_ID = "orderId"
        const val ARG_IS_ONLINE = "isOnline"
    }
}

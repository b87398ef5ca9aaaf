/*
 * A stateless singleton AppNavigationEvent, so every use shares one instance.
 */
package com.evdano.mobile.expencereceipt

import com.evdano.mobile.navigation.AppNavigationEvent

object OpenExpense : AppNavigationEvent

/*
 * Stateless navigation event object; each use refers to the same instance.
 */
package com.evdano.mobile.navigation

object ReopenChoosePayment : AppNavigationEvent

/*
 * Stateless navigation event object; it carries nothing beyond its own type.
 */
package com.evdano.mobile.navigation

object OpenChoosePayment : AppNavigationEvent

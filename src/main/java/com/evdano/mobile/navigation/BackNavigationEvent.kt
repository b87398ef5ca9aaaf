/*
 * Stateless navigation event; as an object, every send passes the same instance.
 */
package com.evdano.mobile.navigation

object BackNavigationEvent : AppNavigationEvent

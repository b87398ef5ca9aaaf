/*
 * Another data-free navigation event object, with one instance shared by all senders.
 */
package com.evdano.mobile.navigation

object OpenSettings : AppNavigationEvent

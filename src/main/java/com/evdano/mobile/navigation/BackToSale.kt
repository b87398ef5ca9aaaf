package com.evdano.mobile.navigation

/**
 * Payload-free navigation event; handlers can match it by identity or by type.
 */
object BackToSale : AppNavigationEvent

package com.evdano.mobile.navigation

/**
 * Navigation event object with no payload, passed to IAppCoordinator.send like the others.
 */
object BackToChoosePayment : AppNavigationEvent

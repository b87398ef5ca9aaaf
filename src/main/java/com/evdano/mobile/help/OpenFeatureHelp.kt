/*
 * Stateless singleton navigation event; because it is an object, every send shares one instance.
 */
package com.evdano.mobile.help

import com.evdano.mobile.navigation.AppNavigationEvent

object OpenFeatureHelp : AppNavigationEvent

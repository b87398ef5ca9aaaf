/*
 * A navigation event with no payload; as a data object, every reference is the same single
 * instance.
 */
package com.evdano.mobile.processing

import com.evdano.mobile.navigation.AppNavigationEvent

data object OpenProcessing : AppNavigationEvent

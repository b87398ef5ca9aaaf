/*
 * A singleton navigation event that carries no data, so every reference is one instance.
 */
package com.evdano.mobile.storybook.api

import com.evdano.mobile.navigation.AppNavigationEvent

object OpenStorybook : AppNavigationEvent

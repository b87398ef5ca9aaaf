/*
 * Navigation event singleton without fields, recognised by its type alone.
 */
package com.evdano.mobile.navigation

object OpenDrawer : AppNavigationEvent

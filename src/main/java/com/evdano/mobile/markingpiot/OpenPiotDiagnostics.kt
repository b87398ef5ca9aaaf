/*
 * Navigation event object that requests opening the PIOT diagnostics screen.
 */
package com.evdano.mobile.markingpiot

import com.evdano.mobile.navigation.AppNavigationEvent

object OpenPiotDiagnostics : AppNavigationEvent

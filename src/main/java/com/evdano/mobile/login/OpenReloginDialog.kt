/*
 * Navigation event object that requests the relogin dialog be shown.
 */
package com.evdano.mobile.login

import com.evdano.mobile.navigation.AppNavigationEvent

object OpenReloginDialog: AppNavigationEvent

/*
 * Switches the navigation drawer between unlocked and locked-closed on each NavController
 * destination change. It unlocks the drawer only when the new destination's id is in a fixed set
 * that includes nav_settings2.
 */
package com.evdano.mobile.pos

import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** Listener for [NavController] to control drawer state */
class NavigationDrawerDestinationListener2(private val navigationDrawer: DrawerLayout) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val isMainDrawerDestination = DRAWER_DESTINATIONS.contains(destination.id)
        // Locked closed means the drawer stays shut and cannot be opened by swipe until an allowed
        // destination is reached.
        navigationDrawer.setDrawerLockMode(if (isMainDrawerDestination) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    companion object {
        /** Destinations that are reachable from the drawer */
        val DRAWER_DESTINATIONS = setOf(
            R.id.nav_sale,
            R.id.nav_history,
            R.id.nav_orders,
            R.id.nav_shift_3,
            R.id.nav_settings2,
            R.id.nav_help
        )
    }
}

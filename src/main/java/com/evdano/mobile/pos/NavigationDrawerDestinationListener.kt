/*
 * Lets the navigation drawer be used only on a fixed set of top-level destinations by changing its
 * lock mode on every NavController destination change.
 */
package com.evdano.mobile.pos

import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** Listener for [NavController] to control drawer state */
@Deprecated("use NavigationDrawerDestinationListener2")
class NavigationDrawerDestinationListener(private val navigationDrawer: DrawerLayout) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val isMainDrawerDestination = DRAWER_DESTINATIONS.contains(destination.id)
        // Outside the set the drawer is locked closed, so the user cannot swipe it open. Matching
        // uses the destination id only.
        navigationDrawer.setDrawerLockMode(if (isMainDrawerDestination) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Any id missing here gets a locked drawer.
     */
    companion object {
        /** Destinations that are reachable from the drawer */
        val DRAWER_DESTINATIONS = setOf(
            R.id.nav_sale,
            R.id.nav_history,
            R.id.nav_orders,
            R.id.nav_shift_3,
            R.id.nav_settings,
            R.id.nav_help
        )
    }
}

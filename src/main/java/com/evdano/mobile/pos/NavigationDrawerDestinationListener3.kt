/*
 * Locks or unlocks the navigation drawer each time the NavController changes destination: the
 * drawer can be opened only on the destinations in the companion set and stays locked closed on
 * all others.
 */
package com.evdano.mobile.pos

import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class NavigationDrawerDestinationListener3(private val navigationDrawer: DrawerLayout) :
        NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
    ) {
        // Any destination id missing from the set, including ones added to the graph later, locks
        // the drawer closed.
        val newLockMode = if (destination.id in DRAWER_DESTINATIONS) DrawerLayout.LOCK_MODE_UNLOCKED
        else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        navigationDrawer.setDrawerLockMode(newLockMode)

    }

    companion object {
        val DRAWER_DESTINATIONS = setOf(
                R.id.nav_sale,
                R.id.nav_history,
                R.id.nav_orders,
                R.id.nav_shift_3,
                R.id.nav_settings_new2,
                R.id.nav_help
        )
    }
}

/*
 * Locks the navigation drawer closed on every destination except a fixed set of top-level screens,
 * and re-checks this on each destination change.
 */
package com.evdano.mobile.pos

import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Takes effect only once added to a NavController as a destination-changed listener.
 */
class NavigationDrawerDestinationListenerNew(private val navigationDrawer: DrawerLayout) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The drawer can only be opened on the top-level destinations
        navigationDrawer.setDrawerLockMode(
                if (DRAWER_DESTINATIONS_NEW.contains(destination.id)) DrawerLayout.LOCK_MODE_UNLOCKED
                else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
    }

    companion object {
        /**
         * Destination ids on which the drawer stays unlocked; adding an id here lets the user
         * swipe the drawer open on that screen.
         */
        val DRAWER_DESTINATIONS_NEW = setOf(
                R.id.nav_sale,
                R.id.nav_history,
                R.id.nav_orders,
                R.id.nav_shift,
                R.id.nav_settings_new,
                R.id.nav_help
        )
    }

}

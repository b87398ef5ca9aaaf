/*
 * Carries out navigation for the debt feature. Back steps pop the inner navigation graph while it
 * has history and otherwise pop the fragment-level controller. Moves to payment or sales are sent
 * as app-level events to IAppCoordinator.
 */
package com.evdano.mobile.debt.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.evdano.mobile.debt.NavigateBackToSales
import com.evdano.mobile.debt.OpenChoosePayment
import com.evdano.mobile.navigation.AppNavigationEvent
import com.evdano.mobile.navigation.IAppCoordinator

class DebtCoordinator(
    private val navController: NavHostController,
    private val fragmentNavController: NavController,
    private val appCoordinator: IAppCoordinator,
) : IDebtCoordinator {

    override fun back() {
        // A null previous entry means the inner graph is at its first destination, so the
        // enclosing fragment's stack is popped instead.
        if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            fragmentNavController.popBackStack()
        }
    }

    override fun openChoosePayment() {
        appCoordinator.send(OpenChoosePayment as AppNavigationEvent)
    }

    override fun navigateBackToSales() {
        appCoordinator.send(NavigateBackToSales as AppNavigationEvent)
    }
}

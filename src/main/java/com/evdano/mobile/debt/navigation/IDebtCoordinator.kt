/*
 * Lists the navigation actions that debt screens can request; DebtCoordinator implements them.
 */
package com.evdano.mobile.debt.navigation

import com.evdano.mobile.posnavigation.ICoordinator

interface IDebtCoordinator : ICoordinator {

    fun back()

    fun openChoosePayment()

    fun navigateBackToSales()
}

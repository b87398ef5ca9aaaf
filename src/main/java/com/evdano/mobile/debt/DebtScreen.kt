/*
 * Hosts a nested Compose navigation graph for the debt screens and picks its start screen from the
 * FeatureDebtRoute it is given. One DebtCoordinator wraps the inner nav controller, the enclosing
 * fragment's nav controller and the app coordinator, and all three screens share it. Each start
 * route must match one of the patterns registered in the NavHost.
 */
package com.evdano.mobile.debt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgument
import com.evdano.mobile.debt.debtdetails.DebtDetailsScreen
import com.evdano.mobile.debt.debtrepayment.DebtRepaymentScreen
import com.evdano.mobile.debt.navigation.DebtCoordinator
import com.evdano.mobile.debt.navigation.DebtRoutes
import com.evdano.mobile.debt.processing.screens.DebtProcessingMainScreen
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.posnavigation.composableNoneAnimation

@Composable
fun DebtScreen(appCoordinator: IAppCoordinator, route: FeatureDebtRoute) {

    // The inner controller only moves between the screens of this NavHost and is separate from the
    // fragment's controller.
    val debtCoordinator = rememberNavController()
    val ui = LocalView.current
    // Keyed on the view, so the fragment lookup runs again only when the hosting view changes;
    // findFragment throws if the view is not inside a fragment.
    val navigationController = remember(ui) { ui.findFragment<Fragment>().findNavController() }

    // Built again only when the inner controller changes, so every screen below works with the
    // same coordinator.
    val coordinator = remember(debtCoordinator) {
        DebtCoordinator(debtCoordinator, fragmentNavController = navigationController, appCoordinator)
    }

    // A null counterpartySyncId is passed on as an empty string, so the route builder always gets
    // a non-null value.
    val initialRoute = remember(route) {
        when (route) {
            is FeatureDebtRoute.DebtRepayment -> DebtRoutes.DebtRepayment(
                route.counterpartyIndex,
                route.counterpartySyncId.orEmpty()
            ).route
            FeatureDebtRoute.DebtRepaymentProcessing -> DebtRoutes.DebtRepaymentProcessing.route
            is FeatureDebtRoute.DebtRepaymentDetail -> DebtRoutes.DebtRepaymentDetail(route.index).route
        }
    }

    NavHost(navController = debtCoordinator, startDestination = initialRoute) {

        // Both arguments are declared as strings, so counterpartyIndex arrives as text rather than
        // as a number.
        composableNoneAnimation(
            "debt/repayment/{counterpartyIndex}/{counterpartySyncId}",
            listOf(
                navArgument("counterpartyIndex") { type = NavType.StringType },
                navArgument("counterpartySyncId") { type = NavType.StringType }
            )
        ) {
            DebtRepaymentScreen(coordinator = coordinator)
        }

        composableNoneAnimation(
            DebtRoutes.DebtRepaymentProcessing.route,
        ) {
            DebtProcessingMainScreen(coordinator = coordinator)
        }

        // The baseId argument is also typed as a string.
        composableNoneAnimation(
            "debt/detail/{baseId}",
            listOf(
                navArgument("baseId") { type = NavType.StringType }
            )
        ) {
            DebtDetailsScreen(coordinator = coordinator)
        }
    }
}

/*
 * Builds a nested Compose NavHost for the list, editor, processing and unit-list screens, starting
 * at the list. Every screen gets the same ExpenseCoordinator. The coordinator holds both the inner
 * navController and the hosting fragment's NavController, so screens can move within this graph or
 * leave it. Route arguments are typed path segments declared per destination.
 */
package com.evdano.mobile.expencereceipt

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
import com.evdano.mobile.comment.ICommentApi
import com.evdano.mobile.expencereceipt.editor.ExpensePositionEditorScreen
import com.evdano.mobile.expencereceipt.list.ExpenseListScreen
import com.evdano.mobile.expencereceipt.listofunits.UnitListScreen
import com.evdano.mobile.expencereceipt.navigation.ExpenseCoordinator
import com.evdano.mobile.expencereceipt.navigation.ExpenseRoutes
import com.evdano.mobile.expencereceipt.processing.ExpenseReceiptProcessingScreen
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.posnavigation.composableNoneAnimation

@Composable
fun ExpenseScreen(
    commentApi: ICommentApi,
    appCoordinator: IAppCoordinator,
) {
    val navController = rememberNavController()
    val view = LocalView.current
    // Nav controller of the hosting fragment, used to leave the compose graph
    val fragmentNavController = remember(view) {
        view.findFragment<Fragment>().findNavController()
    }
    // Remembered per navController, so recomposition keeps the same coordinator instead of
    // creating a new one.
    val coordinator = remember(navController) {
        ExpenseCoordinator(navController, fragmentNavController, appCoordinator)
    }
    NavHost(
        navController = navController,
        startDestination = ExpenseRoutes.List.route,
        builder = remember(coordinator, commentApi) {
            {
                composableNoneAnimation(route = ExpenseRoutes.List.route) { _ ->
                    ExpenseListScreen(coordinator, commentApi)
                }
                composableNoneAnimation(route = ExpenseRoutes.EditorNew.route) {
                    ExpensePositionEditorScreen(coordinator)
                }
                // This route shows the same editor as EditorNew and adds an Int path argument. For
                // example, expense/editor/3 gives positionIndex 3, and a non-integer segment does
                // not match this route.
                composableNoneAnimation(
                    route = "expense/editor/{positionIndex}",
                    arguments = listOf(navArgument("positionIndex") { type = NavType.IntType }),
                ) { entry ->
                    ExpensePositionEditorScreen(coordinator)
                }
                // isFiscal is parsed as a Boolean, so expense/processing/true matches this route.
                composableNoneAnimation(
                    route = "expense/processing/{isFiscal}",
                    arguments = listOf(navArgument("isFiscal") { type = NavType.BoolType }),
                ) {
                    ExpenseReceiptProcessingScreen(coordinator)
                }
                // Both path segments are required strings, given in the order expensePositionType,
                // then selectedUnitType.
                composableNoneAnimation(
                    route = "expense/unitlist/{expensePositionType}/{selectedUnitType}",
                    arguments = listOf(
                        navArgument("expensePositionType") { type = NavType.StringType },
                        navArgument("selectedUnitType") { type = NavType.StringType },
                    ),
                ) {
                    UnitListScreen(coordinator)
                }
            }
        },
    )
}

/*
 * Composes the processing flow as a navigation graph with two destinations. One
 * ProcessingCoordinator is passed to every screen. The start destination gets
 * ProcessingRootViewModel through the hosting fragment's factory and shows the default or cloud
 * screen depending on its state. The success destination is reached by route with three path
 * arguments. The fragment lookup requires this composition to sit inside a fragment's view, which
 * ProcessingFragment provides.
 */
package com.evdano.mobile.processing.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.posnavigation.composableNoneAnimation
import com.evdano.mobile.processing.processingcloud.ui.screen.DemandAndAdvanceProcessingCloudScreen
import com.evdano.mobile.processing.processingdefault.ui.screen.DemandAndAdvanceProcessingDefaultScreen
import com.evdano.mobile.processing.root.mvi.State
import com.evdano.mobile.processing.root.navigation.ProcessingCoordinator
import com.evdano.mobile.processing.root.navigation.ProcessingRoutes
import com.evdano.mobile.processing.success.DemandAndAdvanceProcessingSuccessScreen

@Composable
fun ProcessingRootScreen(
    appCoordinator: IAppCoordinator,
) {
    val navController = rememberNavController()
    // Keyed on both inputs, so the coordinator is rebuilt whenever either changes and never keeps
    // a stale controller.
    val coordinator = remember(navController, appCoordinator) {
        ProcessingCoordinator(navController, appCoordinator)
    }
    NavHost(
        navController = navController,
        startDestination = ProcessingRoutes.Processing.route,
    ) {
        composableNoneAnimation(
            route = ProcessingRoutes.Processing.route,
        ) {
            val view = LocalView.current
            // findFragment walks up from the Compose view to its owning fragment and throws if
            // there is none; remembering the result per view avoids repeating the lookup on every
            // recomposition.
            val fragment = remember(view) {
                view.findFragment<FragmentBaseNoneDagger>()
            }
            // The view model is scoped to the current back stack entry and built by the fragment's injected factory
            val backStackEntry = LocalViewModelStoreOwner.current as NavBackStackEntry
            // A factory is created on every recomposition, but viewModel only uses it the first
            // time, because later calls return the instance already stored for this back stack
            // entry.
            val factory: ViewModelProvider.Factory =
                fragment.abstractFactory.get().create(backStackEntry, backStackEntry.arguments)
            val viewModel = viewModel<ProcessingRootViewModel>(
                factory = factory,
                extras = backStackEntry.defaultViewModelCreationExtras,
            )
            // collectAsState with no initial value reads the StateFlow's current value, so the
            // first frame already reflects the view model's state.
            val state by viewModel.viewState.collectAsState()

            when (state) {
                // Loading draws nothing, so the destination stays blank until the state becomes
                // Default or Cloud.
                State.Loading -> {}
                State.Default -> DemandAndAdvanceProcessingDefaultScreen(coordinator)
                State.Cloud -> DemandAndAdvanceProcessingCloudScreen(coordinator)
            }
        }

        // For example, processing/success/true/5.00/105.00 gives isAdvance=true, with change and
        // income kept as the strings "5.00" and "105.00"; BoolType accepts only true or false in
        // the first segment.
        composableNoneAnimation(
            route = "processing/success/{isAdvance}/{change}/{income}",
            arguments = listOf(
                navArgument("isAdvance") { type = NavType.BoolType },
                navArgument("change") { type = NavType.StringType },
                navArgument("income") { type = NavType.StringType },
            ),
        ) {
            // The three arguments stay on the back stack entry; this call passes only the
            // coordinator.
            DemandAndAdvanceProcessingSuccessScreen(coordinator)
        }
    }
}

/*
 * Hosts the storybook's own Compose navigation graph inside a fragment. A local NavController
 * moves between the list, colors, typography and group screens, and the hosting fragment's
 * NavController is looked up from the view. Both controllers go into one StoryBookCoordinator,
 * which every destination receives as its only argument. The graph starts on the list route, and
 * no destination animates.
 */
package com.evdano.mobile.storybook.impl.storybook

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
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.posnavigation.composableNoneAnimation
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.storybook.impl.storybook.colors.StoryBookColorsScreen
import com.evdano.mobile.storybook.impl.storybook.group.StoryBookGroupScreen
import com.evdano.mobile.storybook.impl.storybook.list.StoryBookListScreen
import com.evdano.mobile.storybook.impl.storybook.navigation.IStoryBookCoordinator
import com.evdano.mobile.storybook.impl.storybook.navigation.StoryBookCoordinator
import com.evdano.mobile.storybook.impl.storybook.navigation.StoryBookRoutes
import com.evdano.mobile.storybook.impl.storybook.typography.StoryBookTypographyScreen

@Composable
fun StoryBookScreen(appCoordinator: IAppCoordinator) {
    val navigationController = rememberNavController()
    val view = LocalView.current
    // Nav controller of the fragment hosting this compose screen
    val parentController = remember(view) {
        // findFragment throws if the view is not inside a fragment, so this screen has to be shown
        // from a fragment's view. Keying on the view means the lookup runs again only when the
        // view changes.
        view.findFragment<Fragment>().findNavController()
    }
    // This is keyed on the local controller only, so a later change to parentController does not
    // rebuild the coordinator.
    val storybookCoordinator: IStoryBookCoordinator = remember(navigationController) {
        StoryBookCoordinator(navigationController, parentController)
    }

    NavHost(
        navController = navigationController,
        startDestination = StoryBookRoutes.List.route
    ) {
        composableNoneAnimation(
            route = StoryBookRoutes.List.route
        ) {
            StoryBookListScreen(storybookCoordinator)
        }
        composableNoneAnimation(
            route = StoryBookRoutes.Colors.route
        ) {
            StoryBookColorsScreen(storybookCoordinator)
        }
        composableNoneAnimation(
            route = StoryBookRoutes.Typography.route
        ) {
            StoryBookTypographyScreen(storybookCoordinator)
        }
        // This route is a literal string, not a StoryBookRoutes entry. Its {group} segment is
        // parsed as a StorybookGroup enum constant, so the path must name one of those constants.
        composableNoneAnimation(
            route = "storybook/group/{group}",
            arguments = listOf(
                navArgument("group") {
                    type = NavType.EnumType(StorybookGroup::class.java)
                }
            )
        ) {
            // The parsed group argument is not passed here. The screen receives only the
            // coordinator.
            StoryBookGroupScreen(storybookCoordinator)
        }
    }
}

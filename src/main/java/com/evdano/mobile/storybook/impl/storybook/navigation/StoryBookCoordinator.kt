/*
 * Carries out storybook navigation with two controllers: an inner NavHostController for screens
 * inside the storybook, and a fragment NavController for leaving it. Going back pops the inner
 * graph while it has a previous entry, otherwise the fragment stack.
 */
package com.evdano.mobile.storybook.impl.storybook.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.evdano.mobile.posui.compose.storybook.StorybookGroup

class StoryBookCoordinator(
    private val navController: NavHostController,
    private val fragmentNavController: NavController
) : IStoryBookCoordinator {

    override fun openGroupScreen(group: StorybookGroup) {
        // Typography and colors have their own screens, other groups share the group screen
        val route = when (group) {
            StorybookGroup.TYPOGRAPHY -> StoryBookRoutes.Typography.route
            StorybookGroup.COLORS -> StoryBookRoutes.Colors.route
            // With no else branch, adding a StorybookGroup value fails to compile until its route
            // is chosen here.
            StorybookGroup.BUTTONS,
            StorybookGroup.INPUTS,
            StorybookGroup.BARS,
            StorybookGroup.ROWS,
            StorybookGroup.CONTROLS,
            StorybookGroup.IMAGES,
            StorybookGroup.STATUS,
            StorybookGroup.SCREENS,
            StorybookGroup.OTHER -> StoryBookRoutes.Group(group).route
        }
        navController.navigate(route)
    }

    override fun back() {
        if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            fragmentNavController.popBackStack()
        }
    }

}

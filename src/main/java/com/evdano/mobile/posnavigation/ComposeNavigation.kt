/*
 * Registers a Compose navigation destination whose enter, exit, pop-enter and pop-exit transitions
 * are all None, so moving to or from it switches instantly.
 */
package com.evdano.mobile.posnavigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.composableNoneAnimation(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null,
    content: @Composable() ( AnimatedContentScope.(NavBackStackEntry) -> Unit)
) {
    // Route, arguments, deep links and sizeTransform are passed through unchanged, and the content
    // lambda gets the back stack entry. Only the four transitions are fixed here.
    this.composable(
        route,
        arguments,
        deepLinks,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
        sizeTransform = sizeTransform
    ) { content(it) }
}

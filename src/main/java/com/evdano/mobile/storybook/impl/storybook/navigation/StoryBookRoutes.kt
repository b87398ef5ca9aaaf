/*
 * Defines the string routes of the storybook graph: fixed routes for the list, typography and
 * colors screens, plus one route per group built from a shared pattern.
 */
package com.evdano.mobile.storybook.impl.storybook.navigation

import com.evdano.mobile.posui.compose.storybook.StorybookGroup

sealed interface StoryBookRoutes {
    val route: String

    data object List : StoryBookRoutes {
        override val route: String = "storybook/list"
    }

    data object Typography : StoryBookRoutes {
        override val route: String = "storybook/typography"
    }

    data object Colors : StoryBookRoutes {
        override val route: String = "storybook/colors"
    }

    data class Group(val group: StorybookGroup) : StoryBookRoutes {
        /**
         * For example, StorybookGroup.BUTTONS gives "storybook/group/BUTTONS", matching
         * ROUTE_PATTERN with the group argument set to the enum name.
         */
        override val route: String = "$BASE/${group.name}"

        companion object {
            private const val BASE = "storybook/group"
            const val GROUP_ARG = "group"
            const val ROUTE_PATTERN = "$BASE/{$GROUP_ARG}"
        }
    }
}

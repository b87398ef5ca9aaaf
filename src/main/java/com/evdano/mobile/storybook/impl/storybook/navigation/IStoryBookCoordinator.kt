package com.evdano.mobile.storybook.impl.storybook.navigation

import com.evdano.mobile.posnavigation.ICoordinator
import com.evdano.mobile.posui.compose.storybook.StorybookGroup

/**
 * Coordinator for navigation inside the storybook
 */
interface IStoryBookCoordinator : ICoordinator {
    /**
     * Moves to the storybook screen of the selected [StorybookGroup]
     */
    fun openGroupScreen(group: StorybookGroup)

    /**
     * Removes the last screen from the back stack
     */
    fun back()
}

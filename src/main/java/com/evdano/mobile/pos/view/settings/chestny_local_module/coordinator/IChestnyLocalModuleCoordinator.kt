/*
 * Navigation contract exposing only the back action.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module.coordinator

import com.evdano.mobile.posnavigation.ICoordinator

interface IChestnyLocalModuleCoordinator : ICoordinator {
    fun back()
}

/*
 * Handles navigation for the module status screen by moving up from its destination inside the
 * hosting fragment's NavController.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module.coordinator

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.settings.chestny_local_module.ChestnyLocalModuleFragment
import com.evdano.mobile.posnavigation.Coordinator

class ChestnyLocalModuleCoordinator(
    private val fragment: ChestnyLocalModuleFragment
) : Coordinator(), IChestnyLocalModuleCoordinator {

    /**
     * Destination id identifying this screen to the Coordinator base.
     */
    override val currentId: Int = R.id.nav_chestny_local_module_status
    /**
     * Resolved lazily, so the fragment must be attached before the first navigation.
     */
    override val navController: NavController by lazy { fragment.findNavController() }

    override fun back() {
        safeNavigate {
            navigateUp()
        }
    }
}

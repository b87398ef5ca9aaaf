/*
 * Reports whether local code checking is available, judged by a debug toggle in
 * ModuleConfiguration.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalStatusUC.Status.NotInitialized
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalStatusUC.Status.Ready

import javax.inject.Inject

import ru.calrera.local_module.LocalModuleChestnyZnak

class ChestnyLocalStatusUC @Inject constructor(
    private val localModule: LocalModuleChestnyZnak,
    private val moduleConfiguration: ModuleConfiguration
) : IChestnyLocalStatusUC {

    /**
     * A false toggle gives NotInitialized and a true toggle gives Ready, which
     * ChestnyLocalValidationUC requires before it calls the local module.
     */
    override fun execute(): IChestnyLocalStatusUC.Status = when {
        !moduleConfiguration.debugToggles.isChestnyLocalReady -> NotInitialized
        else -> Ready
    }
}

/*
 * Suspends until the Rx source from updateSyncDate completes; await rethrows its error to the
 * caller.
 */
package com.evdano.mobile.pos.usecase.sync.setsyncdate

import com.evdano.mobile.pos.repository.ISettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class UpdateSyncDateUC @Inject constructor(
        private val settingsRepository: ISettingsRepository
) : IUpdateSyncDateUC {
    override suspend fun execute() {
        settingsRepository.updateSyncDate().await()
    }
}

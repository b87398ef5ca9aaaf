/*
 * Builds a marking-settings snapshot from the marking settings repository, reading it on the
 * injected IO dispatcher.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.MarkingSettings
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetMarkingSettingsUC @Inject constructor(
    private val markingSettingsRepo: IMarkingSettingsRepo,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IGetMarkingSettingsUC {

    /**
     * Repository reads run inside withContext on the IO dispatcher, so a caller on another thread
     * suspends instead of blocking.
     */
    override suspend fun execute(): MarkingSettings = withContext(dispatcher) {
        MarkingSettings(
            isMarkingEnabled = markingSettingsRepo.isMarkingEnabled,
            piotMode = markingSettingsRepo.piotMode,
            piotHost = markingSettingsRepo.piotHost ?: DEFAULT_HOST
        )
    }

    companion object {
        /**
         * Used as the PIOT host when the repository returns null for it.
         */
        private const val DEFAULT_HOST = "127.0.0.1:51401"
    }
}

/*
 * Chooses the processing root's starting branch. bootstrap reads the fiscal type from the settings
 * repo and picks GoToCloud for CLOUD or GoToDefault otherwise. It then logs the choice and emits
 * it as a single-item flow. act emits no effects for any wish.
 */
package com.evdano.mobile.processing.root.mvi

import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

class ProcessingRootActor @Inject constructor(
    private val fiscalSettingsRepo: IFiscalSettingsRepo,
    private val writeLogUC: IWriteLogUC,
) {

    fun act(state: State, wish: Wish): Flow<Effect> {
        return emptyFlow()
    }

    fun bootstrap(state: State): Flow<Effect> {
        // Every value other than CLOUD, null included if the repo allows it, falls to GoToDefault.
        val effect = when (fiscalSettingsRepo.fiscalType) {
            FiscalType.CLOUD -> Effect.GoToCloud
            else -> Effect.GoToDefault
        }
        log("bootstrap fiscalType=${fiscalSettingsRepo.fiscalType} effect=$effect")
        return flowOf(effect)
    }

    private fun log(text: String) {
        // Each message is written at INFO level, prefixed with the class tag.
        writeLogUC.execute(LogLevel.INFO, "$TAG $text")
    }

    private companion object {

        private const val TAG = "ProcessingRootActor"

    }

}

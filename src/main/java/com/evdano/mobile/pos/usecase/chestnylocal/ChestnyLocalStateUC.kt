/*
 * Reports the local marking module's state as a ChestnyState. On the IO dispatcher it first reads
 * the marking settings, and in ESP PIOT mode it logs an exception and answers Ready without
 * contacting the module. Otherwise it gets a PIOT instance from the organisation's token and INN
 * plus the DB settings' chestny URL and auth. It then reads the offline-service status, turns it
 * into a ChestnyStatus with statusMapper and maps that onto ChestnyState.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

import com.evdano.mobile.domain.PiotMode
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.piot.uc.ChestnyState
import com.evdano.mobile.piot.uc.chestnylocal.IChestnyLocalStateUC
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.piot.PiotOfflineModuleStatusToChestnyStatusMapper
import com.evdano.mobile.pos.piot.exceptions.PiotNotSupportsLocalModuleException
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.repository.chestny.models.ChestnyStatus
import com.evdano.mobile.pos.usecase.piot.IPiotProvider
import com.evdano.mobile.settings.domain.IGetMarkingSettingsUC
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ChestnyLocalStateUC @Inject constructor(
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val settingsRepository: ISettingsRepository,
    private val piotProvider: IPiotProvider,
    private val statusMapper: PiotOfflineModuleStatusToChestnyStatusMapper,
    private val getMarkingSettingsUC: IGetMarkingSettingsUC,
    private val organisationSettingsRepo: IOrganisationSettingsRepo
) : IChestnyLocalStateUC {

    override suspend fun execute(): ChestnyState = withContext(dispatcher) {
        val piotMode = getMarkingSettingsUC.execute().piotMode
        // ESP mode short-circuits to Ready, so callers see local validation as passed, and the
        // exception is only created for logging and never thrown.
        if (piotMode == PiotMode.ESP) {
            Logger.wtfWithCrashlytics(TAG, "Работа с ЛМ при включенном ТС ПИОТ ЕСП", PiotNotSupportsLocalModuleException())
            return@withContext ChestnyState.Ready
        }
        // Any failure while querying the local module is treated as an unknown status
        val status = runCatching {
            // If getDbSettings() returns null, both chestnyUrl and chestnyAuth are passed as null,
            // and the attempt still goes ahead.
            piotProvider.getInstance(
                organisationSettingsRepo.kktToken,
                organisationSettingsRepo.inn,
                settingsRepository.getDbSettings()?.chestnyUrl,
                settingsRepository.getDbSettings()?.chestnyAuth
            ).offlineServiceOperations().getStatus().status
        }.getOrNull()?.let {
            statusMapper.toChestnyStatus(it)
        } ?: ChestnyStatus.UNKNOWN
        // The when has no else, so adding a ChestnyStatus value stops this from compiling until
        // the value is mapped here.
        when (status) {
            ChestnyStatus.READY -> ChestnyState.Ready
            ChestnyStatus.INITIALIZATION -> ChestnyState.Initialization
            ChestnyStatus.NOT_CONFIGURED -> ChestnyState.NotConfigured
            ChestnyStatus.SYNC_ERROR -> ChestnyState.SyncError
            // This branch also covers any failed query, because the runCatching above falls back
            // to UNKNOWN.
            ChestnyStatus.UNKNOWN -> ChestnyState.UnknownNew
            ChestnyStatus.FAILURE -> ChestnyState.Failure
        }
    }

    companion object {
        private const val TAG = "ChestnyLocalStateUC"
    }
}

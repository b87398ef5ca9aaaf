/*
 * Reads the local module status, returning null in ESP marking mode or when any step of the status
 * request throws. It builds a PIOT client from the organisation's token and INN and the database's
 * Chestny URL and auth, asks its offline service operations for the status, and converts the
 * result with the injected mapper. All of this runs on the injected IO dispatcher.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

import com.evdano.mobile.domain.PiotMode
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.piot.PiotOfflineToChestnyStatusDetailsMapper
import com.evdano.mobile.pos.piot.exceptions.PiotNotSupportsLocalModuleException
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.repository.chestny.models.ChestnyStatusDetails
import com.evdano.mobile.pos.usecase.piot.IPiotProvider
import com.evdano.mobile.settings.domain.IGetMarkingSettingsUC
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ChestnyLocalDetailsUC @Inject constructor(
        @param:IoDispatcher private val dispatcher: CoroutineDispatcher,
        private val settingsRepository: ISettingsRepository,
        private val piotProvider: IPiotProvider,
        private val mapper: PiotOfflineToChestnyStatusDetailsMapper,
        private val getMarkingSettingsUC: IGetMarkingSettingsUC,
        private val organisationSettingsRepo: IOrganisationSettingsRepo
) : IChestnyLocalDetailsUC {

    override suspend fun execute(): ChestnyStatusDetails? = withContext(dispatcher) {
        // The marking mode is read on every call, so a settings change applies from the next
        // execute.
        when (getMarkingSettingsUC.execute().piotMode) {
            PiotMode.ESP -> {
                // In ESP mode no client is built; the exception is created only to be reported,
                // not thrown, so the caller just gets null.
                Logger.wtfWithCrashlytics(
                        TAG,
                        "Работа с ЛМ при включенном ТС ПИОТ ЕСП",
                        PiotNotSupportsLocalModuleException()
                )
                null
            }
            else -> try {
                // getDbSettings is queried once per field, and a missing settings object gives
                // null host and authorization, which are passed to getInstance unchanged.
                piotProvider.getInstance(
                        token = organisationSettingsRepo.kktToken,
                        host = settingsRepository.getDbSettings()?.chestnyUrl,
                        authorization = settingsRepository.getDbSettings()?.chestnyAuth,
                        inn = organisationSettingsRepo.inn
                )
                        .offlineServiceOperations()
                        .getStatus()
                        .let { status -> mapper.toChestnyStatusDetails(status) }
            } catch (e: Throwable) {
                // Errors from settings lookups, the client and the mapper all end here, so a null
                // result cannot tell a failure apart from ESP mode.
                e.printStackTrace()
                null
            }
        }
    }

    companion object {
        private const val TAG = "ChestnyLocalDetailsUC"
    }
}

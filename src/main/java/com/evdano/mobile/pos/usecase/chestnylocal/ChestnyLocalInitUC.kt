/*
 * Initializes the local module on the IO dispatcher after checking the marking mode, the login
 * state and whether the module is needed. ESP mode only logs and returns. Otherwise a missing sync
 * date raises ChestnyLocalInitializationBeforeLogin, and a negative answer from
 * isChestnyLocalRequiredUC returns quietly. A positive answer builds a PIOT client and calls
 * initialization. Any other error inside the try is rethrown as ChestnyLocalInitializationFailed,
 * so callers see one of these two types for failures past the mode check.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

import com.evdano.mobile.domain.PiotMode
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.piot.uc.chestnylocal.IIsChestnyLocalRequiredUC
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.takeIfIsNotEmpty
import com.evdano.mobile.pos.piot.exceptions.PiotNotSupportsLocalModuleException
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.piot.IPiotProvider
import com.evdano.mobile.settings.domain.IGetMarkingSettingsUC
import com.evdano.mobile.settings.local.ILocalDataRepository
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ChestnyLocalInitUC @Inject constructor(
        private val isChestnyLocalRequiredUC: IIsChestnyLocalRequiredUC,
        private val settingsRepository: ISettingsRepository,
        private val piotProvider: IPiotProvider,
        private val getMarkingSettingsUC: IGetMarkingSettingsUC,
        private val organisationSettingsRepo: IOrganisationSettingsRepo,
        private val localDataRepo: ILocalDataRepository,
        @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : IChestnyLocalInitUC {

    override suspend fun execute(): Unit = withContext(ioDispatcher) {
        when (getMarkingSettingsUC.execute().piotMode) {
            PiotMode.ESP -> {
                Logger.wtfWithCrashlytics(
                        TAG,
                        "Работа с ЛМ при включенном ТС ПИОТ ЕСП",
                        PiotNotSupportsLocalModuleException()
                )
                Unit
            }
            else -> {
                try {
                    // A null syncDate is treated as no completed sync. It is checked before the
                    // requirement check, so a call made before login throws even when the module
                    // is not needed.
                    if (localDataRepo.syncDate == null) {
                        throw ChestnyLocalInitializationBeforeLogin()
                    }

                    if (!isChestnyLocalRequiredUC.execute()) {
                        // return@withContext leaves the whole dispatcher block with Unit, skipping
                        // client creation entirely.
                        return@withContext
                    }

                    // The token goes through takeIfIsNotEmpty, so an empty kktToken is sent as
                    // null; the fifth positional argument is passed as null.
                    piotProvider.getInstance(
                            token = organisationSettingsRepo.kktToken?.takeIfIsNotEmpty(),
                            inn = organisationSettingsRepo.inn,
                            host = settingsRepository.getDbSettings()?.chestnyUrl,
                            authorization = settingsRepository.getDbSettings()?.chestnyAuth,
                            null
                    )
                            .offlineServiceOperations()
                            .initialization()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // The before-login exception is thrown inside this same try, so it is matched
                    // here and passed through unchanged. Every other error is replaced without its
                    // cause, which survives only in the printed stack trace.
                    throw when (e) {
                        is ChestnyLocalInitializationBeforeLogin -> e
                        else -> ChestnyLocalInitializationFailed()
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "ChestnyLocalInitUC"
    }
}

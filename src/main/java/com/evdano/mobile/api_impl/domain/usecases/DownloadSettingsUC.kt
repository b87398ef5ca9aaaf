package com.evdano.mobile.api_impl.domain.usecases

import com.evdano.mobile.api.datacontracts.ISettingsRepositorySimple
import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.api_impl.domain.mappers.SyncErrorMapper
import com.evdano.mobile.region.uc.IGetRegionalTogglesUC
import com.evdano.mobile.settings.domain.ISaveSettingsUC

import java.util.Date

import javax.inject.Inject

class DownloadSettingsUC @Inject constructor(
        private val api: SyncPosApiRepository,
        private val errorMapper: SyncErrorMapper,
        private val getRegionalTogglesUC: IGetRegionalTogglesUC,
        private val saveSettingsUC: ISaveSettingsUC,
        private val settingsRepository: ISettingsRepositorySimple
) :
        IDownloadSettingsUC {
    override suspend fun execute() {
        try {
            val apiSettings = api.getSettings()
            // first holds the store settings and second the company settings.
            var settings = apiSettings.first

            // Advances are switched off when the region does not support them
            if (!getRegionalTogglesUC.execute().isAdvancesEnabled) {
                settings = apiSettings.first.copy(advancePaymentEnabled = false)
            }

            // Stored settings are overwritten, and the sync date is stamped with the current time.
            saveSettingsUC.execute(
                storeSettings = settings,
                companySettings = apiSettings.second,
                syncDate = Date(),
                ignoreStoreSettingsIfSettingsAlreadyExist = false,
                isFromDownloadSettingsUC = true
            )
            // Reload is requested only after the save returns, so readers see the new values.
            settingsRepository.requireReload()
        } catch (e: Throwable) {
            // Every failure, from the request, the toggles, the save or the reload, is rethrown as
            // the mapper's type.
            throw errorMapper.fromThrowable(e)
        }
    }

}
